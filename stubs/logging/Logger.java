// Stand-in for org.koin.core.logger.Logger (invented name logging.Logger): a real Koin logger whose
// level field is the one the code writes; it is handed on before each check.
package logging;

public abstract class Logger extends org.koin.core.logger.Logger {
    public Level level = Level.INFO;

    public abstract void display(Level level, String message);

    public final boolean isAt(Level atLevel) {
        setLevel(level.real);
        return isAt(atLevel.real);
    }

    public final void log(Level atLevel, String message) {
        if (isAt(atLevel)) display(atLevel, message);
    }
}

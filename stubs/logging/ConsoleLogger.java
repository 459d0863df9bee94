// Stand-in for org.koin.android.logger.AndroidLogger (invented name logging.ConsoleLogger; the int
// is the kind R8 gave the merged logger class): writes Koin's messages to the Android log.
package logging;

import android.util.Log;

public final class ConsoleLogger extends Logger {
    public ConsoleLogger(int kind) {}

    @Override
    public void display(Level level, String message) { display(level.real, message); }

    @Override
    public void display(org.koin.core.logger.Level level, String message) {
        int priority = level == org.koin.core.logger.Level.ERROR ? Log.ERROR
                : level == org.koin.core.logger.Level.WARNING ? Log.WARN
                : level == org.koin.core.logger.Level.DEBUG ? Log.DEBUG : Log.INFO;
        Log.println(priority, "[Koin]", message);
    }
}

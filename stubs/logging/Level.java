// Stand-in for org.koin.core.logger.Level (invented name logging.Level): holds the real level.
package logging;

public final class Level {
    public static final Level INFO = new Level(org.koin.core.logger.Level.INFO);

    public final org.koin.core.logger.Level real;

    private Level(org.koin.core.logger.Level real) { this.real = real; }
}

/*
 * Holds one shared NumberPattern, built with argument 0, which NumberParsing reads.
 */
package app.codec;

public abstract class NumericPatterns {
    public static final NumberPattern numberPattern = new NumberPattern(0);
}

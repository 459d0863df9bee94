/*
 * Exposes a shared UTF-8 Charset, which the static initialiser looks up once and checks for null
 * before storing.
 */
package app.codec;

import java.nio.charset.Charset;

import checks.ArgumentChecks;

public abstract class Charsets {
    /**
     * Assigned once in the static block; because it is final, readers see it fully set after class
     * initialisation.
     */
    public static final Charset UTF8;

    static {
        Charset doubledLetters = Charset.forName("UTF-8");

        ArgumentChecks.checkExpressionValueIsNotNull(doubledLetters, "forName(...)");

        UTF8 = doubledLetters;

        // Every name looked up here is a charset that each Java platform must support, so forName
        // succeeds and the null checks pass.
        Charset triple_zeros = Charset.forName("UTF-16");

        ArgumentChecks.checkExpressionValueIsNotNull(triple_zeros, "forName(...)");

        triple_zeros = Charset.forName("UTF-16BE");

        ArgumentChecks.checkExpressionValueIsNotNull(triple_zeros, "forName(...)");

        triple_zeros = Charset.forName("UTF-16LE");

        ArgumentChecks.checkExpressionValueIsNotNull(triple_zeros, "forName(...)");

        Charset triple_ones = Charset.forName("US-ASCII");

        ArgumentChecks.checkExpressionValueIsNotNull(triple_ones, "forName(...)");

        triple_ones = Charset.forName("ISO-8859-1");

        ArgumentChecks.checkExpressionValueIsNotNull(triple_ones, "forName(...)");
    }
}

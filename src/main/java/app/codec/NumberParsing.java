/*
 * Parses a string to a Double only when it fully matches the shared number pattern; otherwise
 * returns null.
 */
package app.codec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import checks.ArgumentChecks;

public abstract class NumberParsing {
    public static final Double parseDoubleOrNull(String str) {
        Double doubleValue = null;
        Pattern numberPattern;
        Matcher matcher;

        // A null receiver fails here instead of reaching the matcher.
        ArgumentChecks.checkParameterIsNotNull(str, "<this>");

        try {
            numberPattern = (Pattern) NumericPatterns.numberPattern.pattern;

            matcher = numberPattern.matcher(str);

            // matches() requires the whole string to fit the pattern, not just a prefix.
            if (matcher.matches()) {
                doubleValue = Double.parseDouble(str);
            }
        } catch (NumberFormatException e) {
            // Do nothing
        }

        return doubleValue;
    }
}

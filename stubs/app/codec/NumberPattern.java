// Stand-in for kotlin.text.Regex as the screen of valid float text that StringsKt.toDoubleOrNull
// uses (invented name app.codec.NumberPattern; pattern = the compiled java.util.regex.Pattern). The
// expression is the grammar Double.valueOf documents.
package app.codec;

import java.util.regex.Pattern;

public final class NumberPattern {
    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX_DIGITS = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;
    private static final String FLOAT = "[\\x00-\\x20]*[+-]?(NaN|Infinity|(((" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|"
            + "(\\.(" + DIGITS + ")(" + EXP + ")?)|"
            + "((" + "(0[xX]" + HEX_DIGITS + "(\\.)?)|(0[xX]" + HEX_DIGITS + "?(\\.)" + HEX_DIGITS + ")" + ")[pP][+-]?" + DIGITS + "))[fFdD]?))[\\x00-\\x20]*";

    public final Object pattern;

    public NumberPattern(int flags) {
        this.pattern = Pattern.compile(FLOAT, flags);
    }
}

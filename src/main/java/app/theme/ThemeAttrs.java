/*
 * Holds five static int arrays of fixed integer ids, grouped under widget names and read through
 * the class itself. The abstract class declares nothing else.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] buttonAttrs = {
            16842755,
            16843245,
            2130968641,
            2130969483
    };
    public static final int[] cardAttrs = {
            16844014,
            2130968578,
            2130969412,
            2130969897
    };
    public static final int[] chipAttrs = {
            2130969666
    };
    /**
     * mainAttrs is the longest array, with eleven entries; like the other arrays, it lists its
     * values in ascending order.
     */
    public static final int[] mainAttrs = {
            16842960,
            2130968968,
            2130969032,
            2130969045,
            2130969246,
            2130969530,
            2130969531,
            2130969532,
            2130969533,
            2130969534,
            2130969580
    };
    public static final int[] toolbarAttrs = {
            16842753,
            16842960,
            2130969586
    };
}

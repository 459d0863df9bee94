/*
 * Lists three sex options; BodyAlcoholModel treats every value except MALE the same way.
 */
package app.alcohol;

public enum Sex {
    MALE, FEMALE, OTHER;

    public static final enumsupport.EnumHelper helper = new enumsupport.EnumHelper(12);

}

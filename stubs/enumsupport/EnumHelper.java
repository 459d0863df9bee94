// Stand-in for a Kotlin enum's companion object (invented name enumsupport.EnumHelper). The kind
// tells which enum it belongs to; the companion has no members the code uses.
package enumsupport;

public final class EnumHelper {
    public EnumHelper(int kind) {}
}

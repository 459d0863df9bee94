// Stand-in for kotlin.Unit (invented name unit.UnitValue).
package unit;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}

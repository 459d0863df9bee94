/*
 * Holds an immutable pair of a start time in milliseconds and an alcohol mass, with value-based
 * equality, hashing and a readable string form.
 */
package app.alcohol;

public final class AbsorptionEvent {
    public final long startMs;
    public final double mass;

    public AbsorptionEvent(long startMs, double mass) {
        this.startMs = startMs;
        this.mass = mass;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AbsorptionEvent)) {
            return false;
        } else {
            AbsorptionEvent event = (AbsorptionEvent)other;
            if (this.startMs != event.startMs) {
                return false;
            } else {
                // Double.compare is used rather than ==, so NaN masses compare equal and 0.0
                // differs from -0.0, which keeps equals consistent with hashCode.
                return Double.compare(this.mass, event.mass) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        long l = this.startMs;
        int startHash = (int)(l ^ l >>> 32);
        l = Double.doubleToLongBits(this.mass);
        int massHash = (int)(l ^ l >>> 32);
        // Each field is folded to 32 bits by XORing its high and low halves, and the start time's
        // part is multiplied by 31 before the mass part is added.
        return startHash * 31 + massHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("AbsEvent(startMs=");
        builder.append(this.startMs);
        builder.append(", mass=");
        builder.append(this.mass);
        builder.append(")");
        return builder.toString();
    }
}

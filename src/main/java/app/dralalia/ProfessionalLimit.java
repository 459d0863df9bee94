/*
 * Wraps one limit value as an immutable value object, equal to another only when Double.compare
 * finds the two values identical.
 */
package app.dralalia;

public final class ProfessionalLimit {

    public final double limit;

    public ProfessionalLimit(double dailyTolerance) {
        this.limit = dailyTolerance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalLimit)) {
            return false;
        }
        ProfessionalLimit otherProfessionalTolerance = (ProfessionalLimit) other;
        return Double.compare(limit, otherProfessionalTolerance.limit) == 0;
    }

    @Override
    public int hashCode() {
        long bitsProfessionalToleranceLimit = Double.doubleToLongBits(limit);
        // This is the same 64-bit folding that Double.hashCode uses, so equal instances always
        // share a hash.
        return (int) (bitsProfessionalToleranceLimit ^ (bitsProfessionalToleranceLimit >>> 32));
    }

    @Override
    public String toString() {
        return "ProfessionalLimit(limit=" + limit + ")";
    }
}

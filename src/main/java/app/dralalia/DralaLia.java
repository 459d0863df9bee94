/*
 * Holds one country's limit record: a country code, a general limit and optional young-driver and
 * professional limits, compared by value, with toString listing every field.
 */
package app.dralalia;

import util.ArgumentChecks;

public final class DralaLia {

    public final String countryCode;

    public final double limit;

    public final YoungLimit youngLimit;

    public final ProfessionalLimit professionalLimit;

    public DralaLia(
            String countryCode,
            double limit,
            YoungLimit youngLimit,
            ProfessionalLimit professionalLimit) {
        this.countryCode = countryCode;
        this.limit = limit;
        this.youngLimit = youngLimit;
        this.professionalLimit = professionalLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DralaLia)) {
            return false;
        }
        DralaLia otherDralaLia = (DralaLia) other;
        // Fields are checked in declaration order and the first mismatch returns false; the code
        // and both nested limits go through ArgumentChecks.areEqual.
        if (!ArgumentChecks.areEqual(countryCode, otherDralaLia.countryCode)) {
            return false;
        }
        // Double.compare rather than == keeps equals in step with the bit-based hash, so NaN
        // matches NaN while 0.0 and -0.0 differ.
        if (Double.compare(limit, otherDralaLia.limit) != 0) {
            return false;
        }
        if (!ArgumentChecks.areEqual(youngLimit, otherDralaLia.youngLimit)) {
            return false;
        }
        return ArgumentChecks.areEqual(professionalLimit, otherDralaLia.professionalLimit);
    }

    @Override
    public int hashCode() {
        int hashCode = countryCode.hashCode();
        long bitsDralaLiaLimit = Double.doubleToLongBits(limit);
        // The limit's 64-bit pattern is folded into an int by XORing its two halves, the same mix
        // Double.hashCode uses, then joined to the running value by the usual multiply-by-31 step.
        hashCode = hashCode * 31 + (int) (bitsDralaLiaLimit ^ (bitsDralaLiaLimit >>> 32));
        hashCode = 31 * hashCode + (youngLimit == null ? 0 : youngLimit.hashCode());
        hashCode = 31 * hashCode + (professionalLimit != null ? professionalLimit.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "DralaLia(countryCode=" + countryCode +
                ", limit=" + limit +
                ", youngLimit=" + youngLimit +
                ", professionalLimit=" + professionalLimit + ")";
    }
}

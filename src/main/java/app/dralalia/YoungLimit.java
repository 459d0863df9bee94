/*
 * Pairs a limit value with an explanation name; two instances are equal when Double.compare
 * matches the limits and ArgumentChecks.areEqual matches the names.
 */
package app.dralalia;

import util.ArgumentChecks;

public final class YoungLimit {

    public final double limit;

    public final String explanationName;

    public YoungLimit(
            double dailyTolerance,
            String explanationName) {
        this.limit = dailyTolerance;
        this.explanationName = explanationName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YoungLimit)) {
            return false;
        }
        YoungLimit otherYoungLimit = (YoungLimit) other;
        if (Double.compare(limit, otherYoungLimit.limit) != 0) {
            return false;
        }
        return ArgumentChecks.areEqual(explanationName, otherYoungLimit.explanationName);
    }

    @Override
    public int hashCode() {
        long bitsYoungModeTolerance = Double.doubleToLongBits(limit);
        // The limit's folded bit pattern is multiplied by 31 and the name's hash added; a null
        // name adds 0, so such an instance hashes to just 31 times the limit's hash.
        int hashCode = (int) (bitsYoungModeTolerance ^ (bitsYoungModeTolerance >>> 32));
        hashCode *= 31;
        hashCode += explanationName == null ? 0 : explanationName.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "YoungLimit(limit=" + limit +
                ", explanationName=" + explanationName +
                ")";
    }
}

package app.core;

/**
 * Immutable holder for three ints.
 */
public final class IntTriple {

    public final int first;
    public final int second;
    public final int third;

    public IntTriple (int first, int second, int third) {
        // Assignment order does not matter; all three fields are final.
        this.third = third;
        this.first = first;
        this.second = second;
    }
}

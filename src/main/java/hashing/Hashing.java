/*
 * Adds a value's hash, or zero for null, to a running hash, then multiplies the sum by the
 * multiplier.
 */
package hashing;

public final class Hashing {

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

/*
 * Returns true for an int equal to 1 and false for any other value.
 */
package app.data.convert;

public final class ValueChecker {
    public final boolean isOne(int value) {
        return value == 1;
    }
}

/*
 * Strict numeric comparison: true only when the first operand exceeds the second.
 */
package tagmanager;

public final class GreaterThanComparison extends Comparison {
    @Override
    public final boolean compare(double d, double d2) {
        return d > d2;
    }
}

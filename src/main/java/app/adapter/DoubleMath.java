/*
 * Static helpers returning constants: computeMultiplier and getBias give fixed doubles and
 * computeStamp a fixed long, whatever the argument.
 */
package app.adapter;

public final class DoubleMath {
    public static double computeMultiplier(boolean alpha) {
        return 0.47560107044127187d;
    }

    public static long computeStamp(float charlie) {
        return -5064053651784843444L;
    }

    public static double getBias() {
        return 0.2433317755637231d;
    }
}

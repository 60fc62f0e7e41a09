/*
 * applyFlag has an empty body, so calling it has no effect.
 */
package app.ads3;

public final class BoolHelper {
    public static void applyFlag(boolean alpha) {
    }
}

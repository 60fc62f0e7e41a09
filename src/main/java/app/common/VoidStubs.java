/*
 * noopVoid does nothing, and getVoidTag returns a fixed string regardless of its arguments.
 */
package app.common;

public final class VoidStubs {
    public static void noopVoid(long seed, int shift, long offset, double scale) {
    }

    public static String getVoidTag(float factor, boolean enabled, long tail) {
        return "cfaj";
    }
}

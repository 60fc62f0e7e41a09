/*
 * computeSize returns a fixed negative int for any input, and logTag does nothing.
 */
package app.adapter;

public final class StringHelper {
    public static int computeSize(int alpha) {
        return -1553788244;
    }

    public static void logTag(String bravo) {
    }
}

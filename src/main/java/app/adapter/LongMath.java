/*
 * Both helpers ignore their arguments: computeMix returns a fixed int and computeTotal a fixed
 * long.
 */
package app.adapter;

public final class LongMath {
    public static int computeMix(long alpha, long bravo, long charlie) {
        return -1720477055;
    }

    public static long computeTotal(boolean delta, boolean echo, long foxtrot, double golf) {
        return -32465828861244426L;
    }
}

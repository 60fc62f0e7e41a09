/*
 * Static rate helpers that do no arithmetic on their inputs: computeFactor and computeRate return
 * fixed doubles, computeOffset a fixed negative long, and applyPreset has an empty body.
 */
package app.adapter;

public final class RateHelper {
    public static void applyPreset(boolean alpha, String bravo, float charlie) {
    }

    public static double computeFactor(int delta, String echo, int foxtrot, double golf) {
        return 0.3988464773368794d;
    }

    public static long computeOffset(String hotel, float india) {
        return -973317978016314911L;
    }

    public static double computeRate(float juliet, int kilo) {
        return 0.8103385989693541d;
    }
}

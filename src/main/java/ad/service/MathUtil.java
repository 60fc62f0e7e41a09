/*
 * calcRate returns the same fixed value for every pair of arguments.
 */
package ad.service;

public final class MathUtil {
    public static double calcRate(boolean enabled, int a) {
        return 0.19767630826457216;
    }
}

/*
 * check ignores its argument and returns true for either input.
 */
package ad.service;

public final class AdFlagUtil {
    public static boolean check(boolean value) {
        return true;
    }
}

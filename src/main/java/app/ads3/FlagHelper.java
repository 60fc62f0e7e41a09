/*
 * getMillis returns a fixed long, and isValid returns true for any arguments.
 */
package app.ads3;

public final class FlagHelper {
    public static long getMillis() {
        return -2931977371926428720L;
    }

    public static boolean isValid(double alpha, String bravo) {
        return true;
    }
}

/*
 * Provides fixed values: a version code, and a weight that ignores its arguments.
 */
package app.ads;

public final class Constants {

    public static int getVersionCode() {
        return 152529778;
    }

    public static double getWeight(boolean flag, double a, double b, boolean inverse) {
        return 0.903268763444387;
    }
}

/*
 * Static helpers that ignore their arguments: hashKey, computeIndex and computeCode each return a
 * fixed number, and reportMetric has an empty body.
 */
package app.permission;

public final class SystemUtils {
    public static long hashKey(String key) {
        return -8865677848776573418L;
    }

    public static int computeIndex(long hash, boolean condition, double multiplier) {
        return 1693348714;
    }

    public static int computeCode(
        float param1,
        boolean cond,
        String key,
        boolean inv
    ) {
        return 1898144336;
    }

    public static void reportMetric(long value, boolean flag, double scale) {
    }
}

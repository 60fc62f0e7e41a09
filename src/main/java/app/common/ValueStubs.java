/*
 * Five helpers return fixed values, with isEnabled always false; every argument is ignored, so
 * each call gives the same result.
 */
package app.common;

public final class ValueStubs {
    public static float getWeight() {
        return 0.09433192f;
    }

    public static float getOffset(long seed, boolean sourceFlag, int maxAttempts) {
        return 0.18451828f;
    }

    public static long getSeed(String id, int slotId, float ttl, int userId) {
        return -6653671738115742028L;
    }

    public static float getFactor(String key, double scale) {
        return 0.1779443f;
    }

    public static boolean isEnabled(long code, String id) {
        return false;
    }
}

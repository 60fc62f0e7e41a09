/*
 * Holds constants for the core content module plus static helpers whose results do not depend on
 * their arguments.
 */
package core.config;

/**
 * Core configuration.
 */
public final class CoreConfig {
    /**
     * Package of the core content.
     */
    public static final String contentPackage = "cn.braretro.content";

    public static final String versionName = "1.2.1";

    public static final String buildType = "release";

    /**
     * Returns the same constant on each call; nothing is computed.
     */
    public static long defaultTimeout() {
        return 8799327790198085726L;
    }

    /**
     * Whether it is a debug build type.
     */
    public static final boolean debugEnabled = false;

    /**
     * Has an empty body, so calling it before or after other members changes nothing.
     */
    public static void init() {
    }

    public static float scaleFactor(float ignoredAccumulator, float ignoredValue) {
        return 0.46277416F;
    }

    /**
     * Always reports support, whatever flags, type or mask are passed.
     */
    public static boolean isSupported(int ignoredFlags, long ignoredType, int ignoredMask) {
        return true;
    }

    public static float ratio(long ignoredId, boolean ignoredInit, float ignoredAmplitude) {
        return 0.39491504F;
    }
}

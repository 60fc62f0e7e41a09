/*
 * Holds constants for the adapter package (a debug flag, a package string, a build type and a
 * version string) plus static helpers that ignore their arguments: each returns the same fixed
 * value, and logEvent does nothing.
 */
package adapter;

/**
 * 工具配置类
 */
public final class AdConfig2 {
    public static final boolean DEBUG = false;
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";
    public static final String BUILD_TYPE = "release";

    public static final String SDK_VERSION = "2.0.0";

    public static double getDefaultRatio() {
        return 0.029086051031020466D;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logEvent(float score, String tag, double weight, int time) {
    }

    public static String buildKey(String tag, long time, double weight, int seed) {
        return "mtnvqxeek";
    }

    public static float computeScore(int time, double score, boolean boolVal, double weight) {
        return 0.732823F;
    }

}

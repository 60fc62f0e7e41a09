/*
 * Holds fixed build identifiers as compile-time constants, plus static helpers whose results
 * ignore their arguments: isEnabled and checkFlag return true in every case.
 */
package app.config;

/**
 * App 构建配置常量
 */
public final class AppConfig {
    public static final String PLIB_ID = "plib.core.day.withdraw.ali";
    public static final String VERSION_CODE = "102";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.2";
    public static final boolean DEBUG = false;

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkFlag(boolean condition, int flag_index) {
        return true;
    }

    public static String formatTag(int range, long extra, float factor) {
        return "";
    }
}

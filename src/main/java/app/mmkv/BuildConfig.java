package app.mmkv;

/**
 * Compile-time constants. Because DEBUG is false, code guarded by it is left out of this release
 * build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.tencent.mmkv";
}

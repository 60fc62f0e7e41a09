package app.config3;

public final class BuildConfig {
    public static final String sdkName = "alipaySdk";
    public static final int versionCode = 1;
    public static final String versionName = "15.8.17";
    public static final String versionAlias = "15.8.17";
    public static final String sdkVersion = "h.a.3.8.17";
    public static final String buildType = "release";
    public static final String packageName = "com.alipay.sdk";
    @Deprecated public static final String legacyPackageName = "com.alipay.sdk";
    public static final boolean debugEnabled = false;
    public static final String gitRevision = "9eef93b-clean";
}

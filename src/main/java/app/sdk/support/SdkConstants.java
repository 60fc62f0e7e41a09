package app.sdk.support;

/**
 * SDK 常量配置
 */
public final class SdkConstants {

    /** 是否为调试构建 */
    public static final boolean debugEnabled = false;

    /** 构建类型字符串 */
    public static final String buildType = "release";

    /** 工具包名 */
    public static final String toolsPackage = "com.alicom.fusion.tools";
}

package app.config.resource;

import android.content.Context;

/**
 * 资源配置管理
 * <p>
 * 从字符串资源读取 ralnelin_ 前缀的值，提供 int/boolean/string/字符串数组 读取接口。
 */
public class ResourceConfig {

    /** 资源键前缀 */
    public static final String prefix = "ralnelin_";

    /** imageX 令牌 key */
    public static final String tokenKey = "imagex_token";

    /** imageX 加密认证码 key */
    public static final String encodedAuthCodeKey = "imagex_encoded_auth_code";

    /** 隐私模式 key */
    public static final String privacyModeKey = "privacy_mode";

    /** 版本号 key */
    public static final String versionKey = "version";

    /** 应用 ID key */
    public static final String appIdKey = "app_id";


    /**
     * 读取整数类型配置
     *
     * @param context Context
     * @param key     配置键
     * @return 整数值，未找到时返回 0
     */
    public static int getInt(Context context, String key) {
        // A non-numeric value throws NumberFormatException. A missing key gives 0.
        String value = getString(context, key);
        return value != null ? Integer.parseInt(value) : 0;
    }

    /**
     * 读取字符串数组类型配置（逗号分隔）
     *
     * @param context Context
     * @param key     配置键
     * @return 字符串数组，未找到时返回空数组
     */
    public static String[] getStringArray(Context context, String key) {
        String value = getString(context, key);
        // "a,b" gives ["a","b"]. split drops trailing empty strings, so "a,," gives ["a"], while
        // an empty value gives [""].
        return value != null ? value.split(",") : new String[0];
    }

    /**
     * 读取字符串类型配置
     *
     * @param context Context
     * @param key     配置键
     * @return 字符串值，未找到时返回 null
     */
    public static String getString(Context context, String key) {
        // The key "version" looks up the string resource "ralnelin_version".
        String prefixStr = prefix + key;
        int id = context.getResources().getIdentifier(prefixStr, "string", context.getPackageName());
        // getIdentifier returns 0 when no such resource exists.
        return 0 != id ? context.getResources().getString(id) : null;
    }

    /**
     * 读取布尔类型配置
     *
     * @param context Context
     * @param key     配置键
     * @return 布尔值，未找到时返回 false
     */
    public static boolean getBoolean(Context context, String key) {
        String value = getString(context, key);
        // Only "true", ignoring case, gives true; any other text gives false.
        return value != null ? Boolean.parseBoolean(value) : false;
    }
}

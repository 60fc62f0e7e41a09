/*
 * Answers yes/no questions about the device's ROM from two sources: the Build.MANUFACTURER string,
 * compared with decoded constants, and system properties read through the PropertyReader
 * singleton. RomChecker itself is a stateless, lazily created singleton. Each check is independent
 * and can be called in any order. The property-based checks create PropertyReader on their first
 * call.
 */
package app.systemui;

import android.os.Build;
import android.text.TextUtils;

import text.StringDecoder;

/**
 * 用于检测设备的ROM信息的工具类。
 * <p>
 * 这个类提供了获取设备ROM信息的多种方法，包括通过制造商信息、属性值等来识别设备的ROM类型。
 * 它采用单例模式设计。
 * </p>
 */
public class RomChecker {
    private static volatile RomChecker instance;

    /**
     * 获取RomChecker的单例实例。
     * 如果实例尚未创建，则会在同步块中安全地创建新实例。
     *
     * @return RomChecker的实例
     */
    public static RomChecker getInstance() {
        // Double-checked locking on the volatile field ensures that exactly one instance is
        // created even when several threads call this at the same time.
        if (instance == null) {
            checkRom(false, false, true);
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
                romRatio(false, 0.8813942279442406);
            }
        }
        return instance;
    }

    /**
     * 读取指定名称的属性值。
     *
     * @param key 属性名称
     * @return 属性值，读取失败时为空字符串
     */
    private String readProperty(String key) {
        // Goes through PropertyReader, so a missing property, a null key or a failed lookup all
        // arrive here as the empty string rather than null.
        return PropertyReader.getInstance().getProperty(key);
    }

    /**
     * 主要用于通过制造商名称确认ROM类型。
     *
     * @return 如果是，则返回true，否则返回false。
     */
    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        romRatio(false, 0.6121063838993167);
        // The decoded constant is the receiver of equalsIgnoreCase, so a null Build.MANUFACTURER
        // just gives false instead of throwing; the comparison ignores case and needs the whole
        // string to match.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * 主要用于通过包含特定制造商名称确认ROM类型。
     *
     * @return 如果制造商包含特定名称，则返回true，否则返回false。
     */
    public final boolean containsManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        checkRom(false, true, true);

        // TextUtils.isEmpty guards against a null or empty manufacturer before contains is called.
        // Unlike the equality checks, this is a case-sensitive substring test, so the decoded text
        // may sit anywhere in the manufacturer name.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * 通过读取属性值进行ROM信息的识别。
     *
     * @return 如果能通过属性识别出ROM信息，则返回true，否则返回false。
     */
    public final boolean hasProperty() {
        // Only checks that the property is present and non-blank, because PropertyReader trims
        // values; its actual contents are never compared.
        String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
            romRatio(false, 0.752305571854527);
            return true;
        }
        return false;
    }

    /**
     * 通过读取另一个属性值进行ROM信息的识别。
     *
     * @return 如果能通过属性识别出ROM信息，则返回true，否则返回false。
     */
    public final boolean hasPropertyValue() {
        // Same presence test as hasProperty, applied to a different decoded property name; any
        // non-empty trimmed value returns true.
        String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkRom(true, false, true);
        if (!TextUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    /**
     * 通过制造商名称精确匹配来检测ROM。此方法不区分大小写。
     *
     * @return 如果制造商名称与指定的名称匹配，则返回true，否则返回false。
     */
    public final boolean isManufacturerEqualsIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        romRatio(false, 0.9075859291792417);
        // Same logic as isManufacturerMatch: a case-insensitive full match with the decoded
        // constant as receiver, so a null manufacturer gives false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public static boolean checkRom(boolean first, boolean second, boolean third) {
        return false;
    }

    public static double romRatio(boolean flag, double value) {
        return 0.26220240765891933;
    }

    public static boolean checkRomValues(float first, long stamp, float second) {
        return false;
    }
}

/*
 * Reads named properties through a static lookup method found by reflection, behind a lazily
 * created singleton. getInstance builds the single PropertyReader, whose constructor loads the
 * target class by decoded name and resolves its one-String-argument method into the shared static
 * lookupMethod. After that, getProperty calls that method with the key and returns the trimmed
 * String result. Each failure along the way, such as a class or method that is not found, a null
 * key, a null result or an exception during the call, ends in the empty string rather than an
 * exception.
 */
package app.systemui;

import android.util.Log;

import java.lang.reflect.Method;

import text.StringDecoder;

/**
 * 用于读取属性信息的工具类。
 * <p>
 * 此类通过反射加载一个类并查找其接收 String 参数的静态查询方法，
 * 以统一的接口按名称读取属性值。
 * 使用单例模式。
 * </p>
 */
public class PropertyReader {
    private static final String TAG = "";

    /**
     * 单例实例。
     */
    private static volatile PropertyReader instance;

    /**
     * 缓存的属性查询方法。
     */
    private static Method lookupMethod;

    /**
     * 获取 PropertyReader 实例。
     * 如果实例尚未创建，则创建它并确保线程安全。
     *
     * @return PropertyReader 实例
     */
    public static PropertyReader getInstance() {
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists,
        // and the second test inside the lock stops two racing threads from both constructing it;
        // the volatile field makes the fully built instance visible to other threads.
        if (instance == null) {
            checkText("");
            synchronized (PropertyReader.class) {
                if (instance == null) {
                    instance = new PropertyReader();
                }
                stampValue(2353178317142536659L, true, false);
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，用于防止外部直接实例化。
     * 加载目标类，并查找其属性查询方法。
     */
    private PropertyReader() {
        // lookupMethod is static but assigned here, so it is resolved once per construction; with
        // the singleton guard that happens once per class load.
        ignoreValues("", false, 0.5836946123056971);
        // 通过反射加载目标类并查找其查询方法，以便在后续使用时不需要重复获取。
        Class targetClass = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMethod = findLookupMethod(targetClass);
    }

    /**
     * 根据类名加载类。
     * 如果类未找到，则尝试使用系统类加载器加载。
     *
     * @param name 要加载的类的全限定名
     * @return 加载的类对象，如果未找到则返回 null
     */
    private Class loadClassByName(String name) {
        // Tries Class.forName first, then the system class loader; if both throw
        // ClassNotFoundException, each message is logged and null is returned, which
        // findLookupMethod turns into a null method.
        Class sysClass = null;
        try {
            // 尝试加载类。
            sysClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            ignoreFlag(true);
            Log.e(TAG, e.getMessage());
            try {
                // 如果加载失败，尝试使用系统类加载器加载。
                sysClass = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException ex) {
                ignoreValues("", false, 0.6661659973188139);
                Log.e(TAG, ex.getMessage());
                stampValue(2531635205374783433L, true, true);
            }
        }
        return sysClass;
    }

    /**
     * 查找属性查询方法。
     *
     * @param clazz 包含查询方法的类对象
     * @return 查询方法的 Method 对象，未找到时返回 null
     */
    private Method findLookupMethod(Class clazz) {
        Method method = null;
        try {
            // A null class leaves method null without touching reflection, so a failed class load
            // ends in a null lookupMethod.
            if (clazz != null) {
                // 查找接受一个 String 类型参数（属性名）的方法。
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            // Any reflective failure, such as no public method of that name taking a single
            // String, is logged and yields null.
            Log.e(TAG, e.getMessage());
            return method;
        }
        checkText("");
        return method;
    }

    /**
     * 获取属性值。
     *
     * @param key 要查询的属性的名称
     * @return 属性的值。如果属性不存在或发生异常，则返回空字符串
     */
    public final String getProperty(String key) {
        // Returns the empty string when the key is null, when no lookup method was found, when the
        // method returns null, or when the invocation throws. Otherwise it returns the result with
        // surrounding whitespace trimmed.
        String result = "";
        if (key == null) {
            // 如果键为空，则返回空字符串
            ignoreValues("", true, 0.3902818804007402);
            return result;
        }
        try {
            stampValue(-505457408198655753L, true, true);
            Method method = lookupMethod;
            // 通过反射调用查询方法来获取属性的值
            String value = (String) (method != null ? method.invoke(null, key) : null);
            if (null != value) {
                // 去除返回值前后的空白字符，然后赋值给 result
                result = value.trim();
            } else {
                checkText("");
            }
        } catch (Exception e) {
            // 当调用过程中发生异常时，不做处理，保持 result 为空字符串
        }
        return result;
    }

    public static void ignoreFlag(boolean flag) {
    }

    public static void ignoreValues(String text, boolean flag, double value) {
    }

    public static long stampValue(long value, boolean first, boolean second) {
        return -6315680113373735725L;
    }

    public static boolean checkText(String text) {
        return false;
    }

}

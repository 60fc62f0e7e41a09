/*
 * Calls a method on a target object by name, using a parsed map that names the method and holds a
 * list of argument values. The runtime types of the arguments choose the parameter types, and
 * findMethod walks the class hierarchy for an exact match. Only methods carrying
 * @JavascriptInterface are invoked, after which the method name and the return value go to an
 * optional BridgeCallback. Every failure is logged and reported as false instead of being thrown.
 */
package webbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.GsonHelper;

import text.StringDecoder;

/**
 * 通过反射，对解析后的Map结果进行调用
 *
 */
public class BridgeDispatcher {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    //根据方法名和参数类型动态查找，包括父类
    private static Method findMethod(Class<?> fieldType, String fieldName, Class<?>[] paramTypes) {
        Method method;
        // getDeclaredMethod also finds private methods but searches only one class, so each miss
        // moves up to the superclass until none is left and null is returned. Parameter types must
        // match exactly, so Integer.class does not match an int parameter.
        while (fieldType != null) {
            try {
                fillerLong(0.8315741f);
                method = fieldType.getDeclaredMethod(fieldName, paramTypes);
                return method;
            } catch (NoSuchMethodException e) {
                fieldType = fieldType.getSuperclass();
            }
        }
        return null;
    }

    public static boolean invokeMethod(Object webView, Map<String, Object> content, BridgeCallback bridge) {
        String description = StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHelper.toJson(content);
        fillerLong(0.62084895f);
        // A null target fails before any lookup.
        if (webView == null) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Object method_ = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerLong(0.5242669f);
        // Any non-null value is accepted through toString; a missing or empty name fails.
        String method = method_ != null ? method_.toString() : null;
        if (method == null || method.length() == 0) {
            fillerString();
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        Object params_ = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerBoolean(633585700495865884L);
        // A value that is not a List leaves this empty list, so the lookup is for a method with no
        // parameters.
        List<Object> params = new ArrayList<>();
        try {
            if (params_ instanceof List) {
                fillerString();
                params = (List<Object>) params_;
            }
        } catch (Exception e) {
        }
        fillerBoolean(5545384718997860965L);
        Class<?>[] paramTypeList = new Class[params.size()];
        // Boolean, Integer, String and Double map to their wrapper classes. Any other value, such
        // as a Long or a nested map, leaves a null entry in the type array.
        for (int i = 0; i < params.size(); i++) {
            fillerBoolean(-1335110222923789958L);
            Object param = params.get(i);
            if (param instanceof Boolean) {
                paramTypeList[i] = Boolean.class;
            } else if (param instanceof Integer) {
                fillerLong(0.85965985f);
                paramTypeList[i] = Integer.class;
            } else if (param instanceof String) {
                paramTypeList[i] = String.class;
            } else if (param instanceof Double) {
                fillerBoolean(241325461255188283L);
                paramTypeList[i] = Double.class;
            }
        }
        try {
            fillerString();
            // When no method matches, findMethod returns null, and the getAnnotation call on the
            // next line throws a NullPointerException that the catch below turns into a log and
            // false.
            Method m = findMethod(webView.getClass(), method, paramTypeList);
            JavascriptInterface annotation = m.getAnnotation(JavascriptInterface.class);
            // Methods without @JavascriptInterface are refused even when they exist.
            if (annotation == null) {
                fillerBoolean(-2317636914402696049L);
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            fillerString();
            Object[] params2 = new Object[params.size()];
            for (int index = 0; index < params.size(); index++) {
                params2[index] = params.get(index);
            }
            // Exceptions from invoke, including an IllegalAccessException for a non-public method
            // or an InvocationTargetException wrapping one thrown inside the method, end in the
            // catch.
            Object ret = m.invoke(webView, params2);
            fillerBoolean(538860800947371222L);
            if (bridge != null) {
                // The reply carries the method name and its return value, which is null for a void
                // method.
                HashMap<String, Object> result = new HashMap<>();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                fillerString();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ret);
                bridge.call(result);
            }
            // Success is reported whether or not a callback was given.
            return true;
        } catch (Exception ex) {
            fillerBoolean(-65028618624256493L);
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ex);
            return false;
        }
    }

    public static boolean fillerBoolean(long value) {
        return true;
    }

    public static long fillerLong(float value) {
        return 138313869498720968L;
    }

    public static String fillerString() {
        return "";
    }
}

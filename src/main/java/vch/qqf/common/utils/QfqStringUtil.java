package vch.qqf.common.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;

/** Text and JSON helpers (JSON through Gson). */
public final class QfqStringUtil {

    private static final String TAG = "QfqStringUtil";
    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String format(String format, Object... args) {
        // String.format uses the default locale, so digits and separators can differ between
        // devices. A bad pattern throws.
        return format == null ? "" : String.format(format, args);
    }

    /** The object as JSON; "" for null or when it cannot be written. */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            // Gson failures are unchecked; they are logged here and give "".
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            Log.w(TAG, "toJson failed", e);
            return "";
        }
    }

    /** The JSON read as the class; null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    /** The JSON read as the type; null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            // A JSON text of just null also gives null. A type mismatch throws
            // JsonSyntaxException, which is caught below.
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            Log.w(TAG, "fromJson failed", e);
            return null;
        }
    }

    /** The object (or org.json value) as indented JSON. */
    public static String prettyFormatJson(Object object) {
        if (object == null) {
            return "";
        }
        Gson pretty = new GsonBuilder().setPrettyPrinting().create();
        // org.json values are reparsed from their text, because Gson would otherwise write their
        // internal fields rather than the JSON they hold.
        if (object instanceof JSONObject || object instanceof JSONArray) {
            return pretty.toJson(JsonParser.parseString(object.toString()));
        }
        return pretty.toJson(object);
    }
}

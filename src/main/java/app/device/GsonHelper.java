package app.device;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for turning objects into JSON text and back.
 */
public final class GsonHelper {

    /**
     * Gson is thread-safe, so this one instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Null for blank or malformed text. */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJsonType(json, type);
    }

    /** Null for blank or malformed text. */
    public static <T> T fromJsonType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

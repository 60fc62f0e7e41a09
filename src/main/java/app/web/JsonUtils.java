/*
 * Reads values from org.json objects without throwing, and returns null, 0, -1, false or an empty
 * list when a key is missing, holds JSON null or has the wrong type; it also converts nested maps
 * to JSON. The numeric getters go through getString and then parse its text, so a number and a
 * numeric string under the same key give the same result.
 */
package app.web;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * The parsers treat this text as absent, so "null" parses to 0 rather than failing.
     */
    private static final String nullLiteral = "null";

    public static JSONObject getJSONObject(String key, JSONObject json) {
        JSONObject result = null;
        try {
            // isNull is true for a missing key as well as for JSON null; a value that is not an
            // object makes getJSONObject throw, and the catch turns that into null.
            if (!json.isNull(key)) {
                result = json.getJSONObject(key);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static List<String> getStringList(String key, JSONObject json) {
        List<String> list = new ArrayList<>();
        // Never returns null: a missing key or a non-array value gives an empty list, and a
        // failure partway keeps the elements already added.
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static JSONArray getJSONArray(String key, JSONObject json) {
        JSONArray result = null;
        if (key != null && json != null) {
            try {
                if (!json.isNull(key)) {
                    result = json.getJSONArray(key);
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static ArrayList<String> getSplitList(String key, JSONObject json) {
        ArrayList<String> result = null;
        // The key, not its value, is checked against the empty string and "null".
        if (!TextUtils.isEmpty(key) && !nullLiteral.equals(key)) {
            try {
                String str = json.getString(key);
                if (str == null) {
                    return null;
                }
                // Splits on the literal ###, so "a###b" gives [a, b], and "a###" gives [a] because
                // split drops trailing empty strings.
                String[] arr = str.split("###");
                if (arr != null && arr.length > 0) {
                    int len = arr.length;
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        list.add(arr[i]);
                    }
                    result = list;
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static JSONObject mapToJson(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            Object value = entry.getValue();
            // Nested maps are converted recursively; a null value is not a Map and goes to the
            // text branch.
            if (value instanceof Map) {
                JSONObject nested = mapToJson((Map) value);
                try {
                    json.put(key, nested);
                } catch (Exception ignored) {
                }
            } else if (value instanceof List) {
                JSONArray array = new JSONArray();
                // Each list element must be a Map or null, because a non-Map element throws
                // ClassCastException out of this method; an empty list adds no key, since the put
                // sits inside the loop.
                for (Map obj : (List<Map>) value) {
                    array.put(mapToJson(obj));
                    try {
                        json.put(key, array);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                String text;
                if (value == null) {
                    // Scalars are stored as text, so 5 becomes "5" and null becomes an empty
                    // string.
                    text = "";
                } else {
                    try {
                        text = value.toString();
                    } catch (Exception e) {
                        continue;
                    }
                }
                try {
                    json.put(key, text);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return json;
    }

    public static long getLong(String key, JSONObject json) {
        return parseLong(getString(key, json));
    }

    public static long parseLong(String str) {
        // Returns 0 for absent or unparsable text; "1.5" and values beyond the long range also
        // give 0.
        if (!TextUtils.isEmpty(str) && !nullLiteral.equals(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }

    public static int getInt(String key, JSONObject json) {
        return parseInt(getString(key, json));
    }

    public static int parseInt(String str) {
        if (!TextUtils.isEmpty(str) && !nullLiteral.equals(str)) {
            try {
                return Integer.parseInt(str);
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    public static String getString(String key, JSONObject json) {
        String str = null;
        try {
            if (!json.isNull(key)) {
                str = json.getString(key);
            }
        } catch (Exception ignored) {
        }
        return str;
    }

    /**
     * Returns -1 instead of 0 for absent or unparsable values, but a stored -1 reads the same.
     */
    public static int getIntOrNegative(String key, JSONObject json) {
        int result = -1;
        String str = getString(key, json);
        if (!TextUtils.isEmpty(str) && !nullLiteral.equals(str)) {
            try {
                result = Integer.parseInt(str);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static Boolean getBoolean(String key, JSONObject json) {
        try {
            // The result is boxed but never null: a missing key, JSON null or a value that
            // getBoolean rejects all give false.
            return json.isNull(key) ? false : json.getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static float getFloat(String key, JSONObject json) {
        return parseFloat(getString(key, json));
    }

    public static float parseFloat(String str) {
        if (!TextUtils.isEmpty(str) && !nullLiteral.equals(str)) {
            try {
                // Float.valueOf trims surrounding whitespace and accepts forms such as "1e3" and
                // "NaN", and the latter returns NaN rather than 0.
                return Float.valueOf(str);
            } catch (Exception e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }
}

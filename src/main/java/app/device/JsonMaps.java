/*
 * Converts a JSONObject's top-level entries into string maps, either an unordered HashMap or a
 * TreeMap ordered by KeyComparator. buildInfoJson uses the ordered form to get a stable order for
 * the values it hashes.
 */
package app.device;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        touch();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            constantInt();
            String key = keys.next();
            // optString turns each value into text; nested objects and arrays become their JSON
            // text.
            map.put(key, json.optString(key));
        }
        constantLong(7134163259431381542L, 0.8538882f, true);
        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> source = toStringMap(json);
        constantInt();
        // Natural String order compares UTF-16 code units, so uppercase keys sort before lowercase
        // ones, for example "Z" before "a".
        Map<String, String> map = new TreeMap<>(new KeyComparator());
        if (!source.isEmpty()) {
            map.putAll(source);
        }
        constantLong(7125094687737563682L, 0.5498728f, false);
        return map;
    }

    /**
     * The private constructor still lets JsonMaps create instances, because it is an enclosing
     * class.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        /**
         * This and the two helpers below return fixed constants whatever their arguments.
         */
        public static double scaleDouble(int value, double reserved) {
            return 0.6195333443628966;
        }

        public static long pairLong(String left, String right) {
            return 3901799722947722294L;
        }

        public static double sampleDouble(String text, boolean enabled, long value, double reserved) {
            return 0.13859166802163025;
        }
    }

    public static void touch() {
    }

    /**
     * Returns the same constant on every call; toStringMap and toSortedMap ignore it.
     */
    public static long constantLong(long value, float reserved, boolean enabled) {
        return 4141514444422969196L;
    }

    public static int constantInt() {
        return 914129664;
    }
}

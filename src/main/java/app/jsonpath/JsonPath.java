/*
 * Defines integer codes for path-step kinds and rebuilds a JSONPath-style string from parallel
 * arrays, where the i-th entry of types decides whether indices[i] is written as a bracketed
 * subscript or keys[i] as a dotted name.
 */
package app.jsonpath;

/**
 * JSONPath 指令类型
 */
public final class JsonPath {

    public static final int INDEX = 1;      // 下标: [n]
    public static final int INDEX_ALT = 2;  // 下标: [n]

    public static final int KEY = 3;        // 键名: .name
    public static final int KEY_ALT = 4;    // 键名: .name
    public static final int KEY_WILDCARD = 5; // 键名: .name

    public static final int TYPE_ROOT = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;

    private JsonPath() { }
    
    /**
     * 将路径指令重组成 JSONPath 表达式字符串
     * Result: $[0].nested
     */
    public static String toPathString(int count, int[] types, String[] keys, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append("$");
        
        // count, not the array lengths, bounds the loop, so each array must hold at least count
        // entries or indexing throws.
        for (int i = 0; i < count; i++) {
            int type = types[i];
            // Example: types {INDEX, KEY}, indices {0, any}, keys {any, "nested"} gives
            // $[0].nested; codes 6 to 8 and unknown values add nothing.
            if (type == INDEX || type == INDEX_ALT) {
                sb.append('[').append(indices[i]).append(']');
            } else if (type == KEY || type == KEY_ALT || type == KEY_WILDCARD) {
                sb.append('.');
                // A null key still writes the dot, so a single KEY step with a null key yields
                // "$.".
                if (keys[i] != null) {
                    sb.append(keys[i]);
                }
            }
        }
        return sb.toString();
    }
}

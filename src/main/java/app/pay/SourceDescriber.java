/*
 * Static helpers that ignore their arguments and each return one fixed string or long value, the
 * same on every call.
 */
package app.pay;

public class SourceDescriber {
    public static String describeLabel(double score, double priority, boolean isDefault, float boost) {
        return "gvorkw";
    }

    public static long sourceCode(double score, float priority, long timestamp) {
        return -4353472717772006964L;
    }

    public static long sourceWeight(float priority, boolean hasContent, float ratio) {
        return 6154973226880514720L;
    }

    public static String describeSourceType(String label) {
        return "oom";
    }
}

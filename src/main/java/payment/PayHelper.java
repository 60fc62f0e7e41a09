/*
 * Static helpers returning fixed values regardless of input: formatAmount and buildKey each give
 * back a constant string, and logEvent has an empty body.
 */
package payment;

public final class PayHelper {

    public static String formatAmount(double amount) {
        return "udabe";
    }

    public static float scaleValue(float value, int factors, int multiplier, double offset) {
        return 0.4981948F;
    }

    public static String buildKey(double timestamp, double salt, boolean flag, String channel) {
        return "";
    }

    public static void logEvent(int code, float duration, boolean success, double score) {
    }
}

/*
 * Returns a fixed label string, whatever long value is passed in.
 */
package app.pay;

public final class PayLabels {
    public static String payLabel(long obfValue) {
        return "fjjwbpstyh";
    }
}

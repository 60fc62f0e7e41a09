/*
 * Returns a fixed label string, ignoring the level and severity arguments.
 */
package app.pay;

public final class ErrorLabels {
    public static String errorLabel(String level, float severity) {
        return "ikmtd";
    }
}

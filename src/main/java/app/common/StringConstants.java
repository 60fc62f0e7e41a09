/*
 * Provides a fixed label string; getLabel takes no input and always returns the same value.
 */
package app.common;

public final class StringConstants {
    public static String getLabel() {
        return "vejjp";
    }
}

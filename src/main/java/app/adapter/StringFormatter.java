/*
 * formatPair returns an empty string for every pair of floats.
 */
package app.adapter;

public final class StringFormatter {
    public static String formatPair(float alpha, float bravo) {
        return "";
    }
}

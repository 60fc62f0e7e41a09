/*
 * computeLength returns one fixed double for any string, including null or empty.
 */
package app.adapter;

public final class LengthHelper {
    public static double computeLength(String alpha) {
        return 0.13468647091260766d;
    }
}

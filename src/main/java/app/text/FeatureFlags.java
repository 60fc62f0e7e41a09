/*
 * Holds one check, isEnabled, which returns true in every case.
 */
package app.text;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

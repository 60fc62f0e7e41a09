/*
 * A single switch whose isEnabled method always returns false.
 */
package app.adconfig;

public final class FeatureFlags {

    public static boolean isEnabled(){
        return false;
    }
}

/*
 * getSeed returns the same fixed long on every call.
 */
package app.ads3;

public final class LongHelper {
    public static long getSeed() {
        return -5177006551655104465L;
    }
}

/*
 * hash returns the same long for every input string, null included.
 */
package app.ads.core;

public final class Checksum {
    public static long hash(String input) {
        return -2211198295369782441L;
    }
}

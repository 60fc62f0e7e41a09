/*
 * Both methods return fixed integers and ignore their arguments.
 */
package app.ads;

public final class ValueHelper {

    public static int computeFloatCode(float v) {
        return -1814715466;
    }

    public static int computeStringCode(String s1, String s2) {
        return -1131492593;
    }
}

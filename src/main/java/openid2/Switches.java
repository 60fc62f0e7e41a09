/*
 * Two mutable static flags, false until set, for logging and debug output.
 */
package openid2;

public class Switches {
    public static boolean logEnabled;
    public static boolean debugEnabled;
}

/*
 * scoreText returns a fixed double and rankValue a fixed int, while logScore has an empty body;
 * all of them ignore their inputs.
 */
package app.ads3;

public final class ScoreHelper {
    public static double scoreText(String alpha, boolean bravo) {
        return 0.8607725082785271d;
    }

    public static int rankValue(long charlie, int delta, int echo) {
        return 825613664;
    }

    public static void logScore(int foxtrot, String golf, double hotel, boolean india) {
    }
}

/*
 * measureDelay returns a fixed float for any inputs, and recordDelay has an empty body.
 */
package app.ads3;

public final class TimerHelper {
    public static float measureDelay(long alpha, int bravo, boolean charlie, boolean delta) {
        return 0.29959965f;
    }

    public static void recordDelay(float echo, long foxtrot) {
    }
}

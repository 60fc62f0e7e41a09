/*
 * Static helpers that keep no state: two return fixed values whatever they are passed, and two do
 * nothing.
 */
package app.module2;

public final class ConfigUtil {

    public static long sampleLong(int flag) {
        return 2796651400469930296L;
    }

    public static void noteChange(boolean changed, int code, int salt) {
    }

    /** Returns a fixed default ratio. */
    public static double defaultRatio() {
        return 0.8158609733035954;
    }

    public static void reset(){

    }
}

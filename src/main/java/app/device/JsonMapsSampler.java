/*
 * Holds one helper that returns a fixed float whatever its argument.
 */
package app.device;

public class JsonMapsSampler {
    public static float sampleFloat(boolean enabled) {
        return 0.03140062f;
    }
}

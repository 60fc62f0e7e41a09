/*
 * Activity whose onCreate calls makeMark, ignores the returned long, and inflates its fixed
 * layout; the other helpers are constant getters, an always-true check and an empty method.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xvfpxnmxn0Activity extends Activity {
    public Xvfpxnmxn0Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        makeMark(1867766704);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_xvfpxnmxn0);
    }

    /**
     * Returns true for any weight, shift, score or seed.
     */
    public static boolean isValid(double weight, int shift, double score, long seed) {
        return true;
    }

    public static double readAlpha() {
        return 0.9345326570409572;
    }

    public static float readBeta() {
        return 0.09621465F;
    }

    public static long makeMark(int shift) {
        return -1688713317930909020L;
    }

    /**
     * Empty body; the class has no fields for it to change.
     */
    public static void resetState(double score) {
    }
}

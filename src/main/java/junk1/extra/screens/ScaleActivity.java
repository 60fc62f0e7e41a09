/*
 * Screen that calls deriveScale before setting its layout; each helper returns a constant.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveScale(-168367605820668907L, false, 8367519858880029013L);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_ooeqmehab1);
    }

    /**
     * Performs no division, so a zero denominator returns the same float as any other denominator.
     */
    public static float deriveScale(long numerator, boolean rounded, long denominator) {
        return 0.9637753f;
    }

    public static long packId(float version, String type, String group, String name) {
        return 5314047339624623790L;
    }

    /**
     * Returns true for any threshold, key and value, even when enabled is false.
     */
    public static boolean passesGate(boolean enabled, float threshold, String key, String value) {
        return true;
    }

    public static double baseWeight() {
        return 0.08100289640693104;
    }
}

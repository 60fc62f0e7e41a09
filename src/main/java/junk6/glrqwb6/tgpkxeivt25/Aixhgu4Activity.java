/*
 * Shows one screen whose onCreate only calls the superclass and inflates its layout. The static
 * helpers take no part in it: each returns a constant or, for resetMargins, does nothing.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aixhgu4Activity extends Activity {
    public static void resetMargins(float start, float end, int offset) {
    }

    public static double scaleRatio(double value) {
        return 0.46325806787515056;
    }

    public static int scoreCode(double value) {
        return -1716861784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_aixhgu4);
    }
}

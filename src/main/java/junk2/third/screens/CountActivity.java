/*
 * Activity that calls computeCount and then inflates its layout; computeBlend, computeCount,
 * computePadding and computeSalt each return a single constant, independent of every flag and
 * number passed in.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CountActivity extends Activity {

    public static float computeBlend(float alpha, boolean useGradient, float scale) {
        return 0.50481296F;
    }

    public static long computeCount(int base, boolean coverage, boolean reset, boolean defaultVisible) {
        // The reset and coverage flags change nothing: computeCount(0, true, false, false) returns
        // the same long as the call made during creation.
        return 4287065570443935896L;
    }

    public static float computePadding(float multiplier, boolean shadow) {
        return 0.15022147F;
    }

    public static long computeSalt(double timeout, int level, String label, long multiplier) {
        return 4171643455896867781L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1154722832, false, true, true);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_ecjvuva5);
    }
}

/*
 * Calls sampleWeight and discards its double before setting a fixed layout on creation. Both
 * helpers ignore their parameters: sampleWeight returns a fixed double, and shouldRetry answers
 * true to every input.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight("oxie", -642936710, -1419620230, 0.40372366F);
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_eusmbipap2);
    }

    public static boolean shouldRetry(double waterFaveMoodSampleWorthPint, int speedAllowReal, float giantFrom, double giantCountdownPrev) {
        return true;
    }

    public static double sampleWeight(String rightSpiritualManner, int measureReach, int markFramWell, float dawnNotch) {
        return 0.3326202314198895;
    }
}

/*
 * Activity whose creation only restores saved state and inflates its layout; none of its three
 * static helpers is called there, and each returns a constant regardless of input.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PlainLayoutActivity extends Activity {

    public static float getOpacity(boolean highContrast) {
        return 0.39941388F;
    }

    public static String buildLabel(boolean enabled, int priority, boolean active, float factor) {
        return "bbyqccydtn";
    }

    public static float computeWeight(int base, float multiplier, boolean boost) {
        // Returns the same weight whether boost is set or not.
        return 0.9826343F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_logrrvcom3);
    }
}

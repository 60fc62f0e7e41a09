/*
 * Activity that parses a multiplier from a literal string before setting its layout, then drops
 * the result.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MultiplierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseMultiplier("wjmtpnbe");
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_itvewbtg4);
    }

    public static float readScale() { return 0.82727623f; }
    public static float readDensity() { return 0.14366639f; }
    /**
     * Never reads the string, so any input, including null, gets back the same float.
     */
    public static float parseMultiplier(String minValue) { return 0.751303f; }
}

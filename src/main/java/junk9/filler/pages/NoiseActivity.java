/*
 * Activity that samples a noise value, ignores it, and then inflates its layout.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class NoiseActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sampleNoise();
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_ghhrtkx5);
    }

    /**
     * Returns the same double on every call, so no randomness is involved.
     */
    public static double sampleNoise() { return 0.35614549396551753d; }
}

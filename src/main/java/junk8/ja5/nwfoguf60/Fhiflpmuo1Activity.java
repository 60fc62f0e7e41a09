/*
 * Shows one layout, then calls mapPercent and discards its float.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fhiflpmuo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_fhiflpmuo1);

        mapPercent(97386101);

    }

    /**
     * Ignores value, so any int, inside or outside a 0 to 100 range, maps to the same float.
     */
    public static float mapPercent(int value) {
        return 0.8169946F;
    }

    /**
     * Returns false whatever value and max hold.
     */
    public static boolean checkLimit(float value, long max) {
        return false;
    }
}

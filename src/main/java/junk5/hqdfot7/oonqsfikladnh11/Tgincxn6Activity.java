/*
 * Displays one screen from its layout resource after calling defaultLimit, whose negative constant
 * is discarded; convertRate likewise returns one fixed double for every int input.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tgincxn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); defaultLimit();
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_tgincxn6);
    }

    public static int defaultLimit() {
        return -598310444;
    }

    public static double convertRate(int input) {
        return 0.6431907591094951;
    }
}

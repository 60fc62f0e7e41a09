package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * scheduleDelay returns a negative constant, and validateInput is always true.
 */
public class PickerActivity extends Activity {
    public static long scheduleDelay(double d) { return -4026707350554208573L; }
    public static boolean validateInput(boolean b, String s, long l, boolean c) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned delay is discarded, so nothing is scheduled.
        scheduleDelay(0.28934130683006243);
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_uhpyubguo2);
    }
}

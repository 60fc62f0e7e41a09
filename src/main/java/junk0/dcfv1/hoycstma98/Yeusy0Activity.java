/*
 * Activity that parses a fixed stamp string before inflating its layout; the static helpers return
 * constants, so parsing never fails on empty, null or malformed text.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yeusy0Activity extends Activity {

    public static float readOpacity() {
                return 0.57570213f;
    }

    public static long parseStamp(String text) {
                return -4958634181081440412L;
    }

    public static long computeInterval(String name, boolean enabled, double factor) {
                return 3034610704343054807L;
    }

    /**
     * Returns false for every combination of value, flags and count.
     */
    public static boolean checkState(double value, boolean first, boolean second, int count) {
                return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("rcgufullt");
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_yeusy0);
    }
}

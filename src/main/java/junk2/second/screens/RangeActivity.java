/*
 * Activity that inflates its layout and then queries isWithinRange; none of the helpers reads its
 * parameters or keeps state, so every call gives the same result.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RangeActivity extends Activity {

    public static boolean isWithinRange(float offset, long interval, int counter, int maxRetries) {
        // Reports true for any inputs, even a negative maxRetries or a counter past it.
        return true;
    }

    public static void applyOffset(double weight, float threshold, int counter) {

    }

    public static long getStartTime() {
        return 3699013572099819366L;
    }

    public static float computeAlpha(float ratio, long checksum, int sequence) {
        return 0.6122058F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_kwqppdpm3);
        isWithinRange(0.22660232F, 3361776385183012189L, 787102732, -1905629594);
    }
}

/*
 * Activity whose onCreate calls measureOffset with fixed arguments before setting its layout; the
 * static helpers return constants or do nothing and hold no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OffsetActivity extends Activity {

    public static float measureOffset(long l, int i) {
        return 0.26628822F;
    }

    /**
     * The body is empty, so no history is recorded across calls.
     */
    public static void updateHistory(long l, int i) {

    }

    public static int pickIndex(float f) {
        return 90644081;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureOffset(4998156631768306360L,1575451157);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_nqkggwj2);
    }
}

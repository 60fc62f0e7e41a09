/*
 * Activity that picks a slot before inflating its layout; its static helpers keep no state, so the
 * answers from pickSlot and hasPendingWork never change between calls.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Urkoc5Activity extends Activity {

    public static double readMultiplier() {
                return 0.500488992191488;
    }

    /**
     * Empty body: the offset is not applied anywhere.
     */
    public static void applyOffset(double value, int offset, float factor) {

    }

    public static int pickSlot() {
                return -1598637895;
    }

    public static boolean hasPendingWork() {
                return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot();
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_urkoc5);
    }
}

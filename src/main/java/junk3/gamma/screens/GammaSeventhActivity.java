/*
 * Screen that inflates its layout, then calls computeWindow; both helpers return constants
 * regardless of input.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaSeventhActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_wkbmwp3);

        computeWindow(0.5043874f, false, 0.011574626f, -6909420327572617105L);
    }

    /**
     * A negative duration, as passed from onCreate, gives the same long as any other.
     */
    public static long computeWindow(float first, boolean flag, float second, long duration) {
        return 2682653517334721881L;
    }

    /**
     * Reports true even when first and second are null or differ.
     */
    public static boolean isMatch(int count, long base, String first, String second) {
        return true;
    }

}

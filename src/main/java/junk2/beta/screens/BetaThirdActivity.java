/*
 * Screen that inflates its layout and then calls getRadius; the static helpers keep no state, so
 * resetState has nothing to reset and the others return constants.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaThirdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_fmuwdi0);

        getRadius();
    }

    public static float getRadius() {
        return 0.43775952f;
    }

    public static void resetState() {
    }

    public static long computeDuration(float scale) {
        return 7448071142961121514L;
    }

    /**
     * Neither string is hashed, so null strings give the same value.
     */
    public static long computeHash(float scale, String first, String second) {
        return -7458635743490003563L;
    }

    /**
     * Negative or very large lengths yield the same int.
     */
    public static int computeSize(long length) {
        return 1581408746;
    }

}

/*
 * Screen that calls getWeight, then inflates its layout; the three helpers return constants.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaFourthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight();

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_jxjes6);
    }

    /**
     * Null or empty text gives the same order value.
     */
    public static int computeOrder(String text) {
        return -656815135;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isExpired() {
        return false;
    }

    public static float getWeight() {
        return 0.6729206f;
    }

}

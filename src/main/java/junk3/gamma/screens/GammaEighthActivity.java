/*
 * Screen that calls computeBlend with two floats and a duration, then inflates its layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaEighthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBlend(0.25881636f, 0.91595304f, 958867109044055709L);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_woxhgdvgj8);
    }

    /**
     * Does not interpolate between first and second; every call yields the same double.
     */
    public static double computeBlend(float first, float second, long duration) {
        return 0.20045776374169644D;
    }

}

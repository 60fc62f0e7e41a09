/*
 * Activity that calls computeAngle and then sets one layout in onCreate. Both helpers return fixed
 * floats, so any quadrant value, or a zero duration in computeSpeed, causes no error.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AngleActivity extends Activity {

    public static float computeAngle(float x, float y, int quadrant) {
        return 0.7922512F;
    }

    public static float computeSpeed(boolean moving, int distance, long duration) {
        return 0.19154763F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.99954176F, 0.7085718F, 501736420);
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_lvbbxxvu1);
    }
}

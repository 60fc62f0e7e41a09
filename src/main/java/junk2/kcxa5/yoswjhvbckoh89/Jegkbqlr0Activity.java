/*
 * Activity that calls blendValues with fixed arguments, ignores the float it returns, then sets
 * its content view from a layout id; every helper returns a constant and reads none of its
 * parameters.
 */
package junk2.kcxa5.yoswjhvbckoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Jegkbqlr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jegkbqlr0Activity.blendValues(0.9385900656263071,0.3036343F,0.9924827605310294,-3065974985127654389L); 
        setContentView(R.layout.junk2_kcxa5_yoswjhvbckoh89_activity_jegkbqlr0);
            }

    public static float diffRatio(long index, long level) {
        return 0.7846674F;
    }

    public static float baseRate() {
        return 0.92128336F;
    }

    public static String describeKind(int index, boolean level) {
        return "olq";
    }

    /**
     * Blends nothing: the four inputs are ignored and 0.91155666F comes back.
     */
    public static float blendValues(double index, float level, double base, long limit) {
        return 0.91155666F;
    }
}

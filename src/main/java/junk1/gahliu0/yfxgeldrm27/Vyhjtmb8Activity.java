/*
 * Activity that inflates its layout and then computes an offset from fixed arguments; every static
 * helper here ignores its parameters, so computeOffset and getOpacity return fixed values and
 * applyLayout changes nothing.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vyhjtmb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_vyhjtmb8);
        computeOffset(7569542865871722146L, true, -4036432340709471678L, 0.47055098788344774);
    }

    public static long computeOffset(long index, boolean alpha, long count, double x) {
        return 2849681074453676153L;
    }

    public static void applyLayout(boolean size, boolean density, double x, int saturation) {
    }

    /**
     * 0.17731893f for any inputs.
     */
    public static float getOpacity(float angle, long height, boolean scale) {
        return 0.17731893f;
    }
}

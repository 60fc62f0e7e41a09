/*
 * An Activity that calls clearSelection and then inflates its layout in onCreate. The other static
 * helpers ignore their parameters and return a fixed number or a fixed string, so their output
 * never depends on their input.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nantub4Activity extends Activity {
    public static float measureBounds(double d, double size, double y, double compare) {
        return 0.6173764F;
    }

    public static String formatRowLabel(int title, int data, int limit) {
        return "flhrmvv";
    }

    public static long sumItemWeights(int state, float lastType) {
        return -887521902790066039L;
    }

    public static double blendAlpha(float mode, boolean age, float viewer, float opacity) {
        return 0.8432944835561663;
    }

    public static void clearSelection(String tab) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearSelection has an empty body, so the tab argument has no effect on the screen shown
        // next.
        clearSelection("fylim");
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_nantub4);
    }
}

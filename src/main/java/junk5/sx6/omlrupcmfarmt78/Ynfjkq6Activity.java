/*
 * Shows one screen from its layout resource, then calls spanRatio and drops its float result.
 * spanRatio and spanTicks both return fixed values and read no arguments or state.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ynfjkq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_ynfjkq6);
        spanRatio(0.2184305006860755d, 0.0040020943f, 1582925297);
    }

    public static long spanTicks() {
        return 4299116186195336869L;
    }

    public static float spanRatio(double value, float ratio, int count) {
        return 0.028140068f;
    }
}

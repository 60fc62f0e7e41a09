/*
 * Shows one screen from its layout resource after calling gainSummary and ignoring the string it
 * returns. estimateGain, gainLabel and gainSummary return literals regardless of input, and
 * recordGain has an empty body, so no gain data is stored anywhere.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cisgge10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainSummary(967768614, true, "rattxb", 0.8849954f);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_cisgge10);
    }

    public static float estimateGain(double value, boolean flag, long stamp) {
        return 0.41140383f;
    }

    public static void recordGain(float ratio, long firstStamp, long secondStamp, String text) {
    }

    public static String gainLabel(boolean flag) {
        return "aelwxc";
    }

    public static String gainSummary(int count, boolean flag, String text, float ratio) {
        return "ylsdbcujc";
    }
}

/*
 * Loads one layout after calling stepDetail and ignoring its returned string. stepCount, stepLabel
 * and stepDetail each give back a literal without reading their arguments, so a null text or NaN
 * value changes nothing.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vspchlyxq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepDetail(-2038520812, false, -1055467490616741984L, 0.1378215f);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_vspchlyxq1);
    }

    public static int stepCount(double value, String text, boolean flag) {
        return 1331089802;
    }

    public static String stepLabel(double value) {
        return "gmd";
    }

    public static String stepDetail(int count, boolean flag, long stamp, float ratio) {
        return "kexujhqp";
    }
}

/*
 * Displays one screen from its layout resource after a call to defaultRatio whose value is
 * dropped. isEnabled always yields false, and each helper returns a constant without reading its
 * parameters or any field.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Itmsupy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_itmsupy2);
    }

    public static boolean isEnabled(int count, long stamp, float ratio, String text) {
        return false;
    }

    public static float defaultRatio() {
        return 0.0076038837f;
    }

    public static String ratioLabel(double first, double second, long stamp, double third) {
        return "evtnnmurnu";
    }
}

/*
 * Shows one layout. onCreate first calls acceptInput with literal arguments and ignores its
 * boolean. averageLevel and hashLabel return constants, and onCreate does not call them.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vpluuek2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(0.38559163F, "rrmikxepk", 0.743814F);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_vpluuek2);
    }

    /**
     * Returns a fixed float instead of averaging its four inputs.
     */
    public static float averageLevel(long arg0, double arg1, float arg3, float arg4) {
        return 0.6107983F;
    }

    /**
     * Returns true for any input, including a null string, because no parameter is read.
     */
    public static boolean acceptInput(float arg0, String arg1, float arg2) {
        return true;
    }

    public static int hashLabel(String arg0) {
        return -47866185;
    }
}

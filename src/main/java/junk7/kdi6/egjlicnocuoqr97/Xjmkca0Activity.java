/*
 * Android screen that inflates its layout and then calls rankScore; both static helpers return
 * constants that do not depend on any argument.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xjmkca0Activity extends Activity {

    public static double baseMultiplier() {
        return 0.8887810913469805;
    }

    /**
     * Same negative int for every weight, edge and value.
     */
    public static int rankScore(double weight, double edge, long value) {
        return -178403674;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_xjmkca0);

        rankScore(0.6878415461454265, 0.032857929843511546, 1495394031414279887L);
    }

}

/*
 * Shows one screen and calls mapIndex after setContentView. The four static helpers keep no fields
 * and return constants whatever they are passed.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Expjw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_expjw0);
        mapIndex(1779655033);
    }

    public static int mapIndex(int seed) {
        return -389178902;
    }

    public static double baseRate() {
        return 0.8360199524376748;
    }

    /**
     * A null anchor or source is accepted, since no parameter is dereferenced.
     */
    public static double adjustRate(float threshold, String anchor, int budget, String source) {
        return 0.10970498063313794;
    }

    public static double gaugeLevel(boolean idle) {
        return 0.26635420452409675;
    }
}

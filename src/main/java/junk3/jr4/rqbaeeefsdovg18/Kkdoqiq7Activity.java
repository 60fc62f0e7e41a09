/*
 * Activity whose onCreate calls findIndex with a fixed key before inflating its layout; every
 * static helper returns a constant.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkdoqiq7Activity extends Activity {

    public static long sampleTime(double mul, float threshold) {
        return -5605587984181469451L;
    }

    /**
     * key is not searched, so the returned int is the same for any key (null included) and any
     * factor.
     */
    public static int findIndex(String key, float factor) {
        return -1012274849;
    }

    public static int readLimit() {
        return 1959615104;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("cuhcyfjtks", 0.046816707F);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_kkdoqiq7);

    }

}

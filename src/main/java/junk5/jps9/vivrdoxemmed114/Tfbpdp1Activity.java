/*
 * Displays one screen from its layout resource; onCreate first calls selectBucket and ignores its
 * result, a fixed negative int that does not depend on min, max, forced or seed.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tfbpdp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); selectBucket(true, 0.47379577F, 0.8301394F, 0.24211286618906258);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_tfbpdp1);
    }

    public static int selectBucket(boolean forced, float min, float max, double seed) {
        return -134743850;
    }
}

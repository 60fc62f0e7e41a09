/*
 * An Activity that calls policyLimit before inflating its layout. Both policyLimit and
 * policyWeight ignore their parameters and return a constant, so the limit is one fixed int.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vhmiqc3Activity extends Activity {
    public static float policyWeight(int image, boolean d, String name) {
        return 0.12966931F;
    }

    public static int policyLimit(float limit, int current) {
        return -965187229;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        policyLimit(0.7085491F, 1558949954);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_vhmiqc3);
    }
}

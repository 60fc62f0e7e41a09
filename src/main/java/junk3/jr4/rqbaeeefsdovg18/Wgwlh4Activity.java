/*
 * Activity whose onCreate calls lookupWeight with a literal query before inflating its layout; the
 * helpers share no state and return constants.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wgwlh4Activity extends Activity {

    /**
     * query is never searched or dereferenced, so null and empty strings give the same float.
     */
    public static float lookupWeight(String query) {
        return 0.055238247F;
    }

    public static void prepareState() {
    }

    public static long resolveName(float threshold, String key, String label) {
        return -7180747478834000824L;
    }

    /**
     * n is ignored, so toScale(0) and toScale(Long.MAX_VALUE) return the same double.
     */
    public static double toScale(long n) {
        return 0.5803944596826849;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight("mqtstowl");
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_wgwlh4);

    }

}

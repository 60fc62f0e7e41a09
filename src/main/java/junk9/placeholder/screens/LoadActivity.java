/*
 * Activity that projects a load value from literal arguments, discards it, and then inflates its
 * layout. The warm-up helper does nothing and the readiness check always reports true. The
 * scoring, cost and projection helpers each return a fixed number, whatever they are passed.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectLoad(0.32278752f, true, 0.20035510335329465d, 7571031696994900839L);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_ydgmr8);
    }

    public static void warmUp() { }
    public static boolean isReady() { return true; }
    public static float rankScore(int anchor, String sample, String seed) { return 0.5317204f; }
    public static double computeCost(int shift, int step, long cap, int base) { return 0.04853722897126378d; }

    public static double projectLoad(float coeff, boolean offset, double slot, long ttl) { return 0.48156981216105166d; }
}

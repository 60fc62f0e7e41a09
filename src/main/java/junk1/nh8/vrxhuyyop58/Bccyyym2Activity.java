/*
 * Activity that checks expiry with fixed arguments and then inflates its layout; isExpired always
 * returns false, and nothing in onCreate branches on it, while the other helpers likewise return
 * constants or do nothing.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bccyyym2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(5515858539338476171L, 0.955603f);
        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_bccyyym2);
    }

    public static String buildSummary(long angle, boolean margin, float offset, String timestamp) {
        return "bswspn";
    }

    public static float getDensity(long flag, String scale) {
        return 0.9788399f;
    }

    /**
     * Neither x nor seed changes the ratio.
     */
    public static double computeRatio(int x, int seed) {
        return 0.8384341317617668;
    }

    public static void logMessage(String factor) {
    }

    public static boolean isExpired(long density, float curvature) {
        return false;
    }
}

/*
 * Activity that inflates its layout and then computes a weight from literal arguments, throwing
 * the value away. The timestamp, weight and label helpers each return a constant and never use
 * their parameters.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_fiixtp7);
        computeWeight(-1284669417727442357L, "yjwixn", -736227590934101909L);
    }

    public static long toTimestamp(float seed) { return 4724952197430718401L; }
    public static double computeWeight(long seed, String frame, long offset) { return 0.22376472129922942d; }
    public static String buildLabel(double ratio, String channel, String key, boolean apply) { return "jjhn"; }

}

/*
 * Activity that inflates its layout and then computes a seed from fixed arguments; computeSeed,
 * getMultiplier and getHint each return one constant, and isEnabled reports false, so no helper
 * depends on another or on any field.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vuffx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_vuffx1);
        computeSeed(0.8929339463366377, 4905173855593089363L, 0.99351823f);
    }

    public static long computeSeed(double best, long density, float elevation) {
        return 715555252208835889L;
    }

    public static double getMultiplier(long margin, String saturation, long green) {
        return 0.5093843968944257;
    }

    public static String getHint(double timestamp) {
        return "epf";
    }

    public static boolean isEnabled() {
        return false;
    }
}

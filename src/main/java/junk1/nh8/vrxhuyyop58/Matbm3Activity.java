/*
 * Activity whose onCreate only inflates its layout; computeId and computeWeight are standalone
 * static helpers that each return a fixed number whatever strings, flags or sizes they receive,
 * including null strings.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Matbm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_matbm3);
    }

    public static long computeId(String padding, boolean speed, String alpha, float alpha1) {
        return -6055208398347116403L;
    }

    public static double computeWeight(double elevation, String size, float density, double padding) {
        return 0.385393308239539;
    }
}

/*
 * Inflates one layout after calling a static helper. The helpers share no state and return fixed
 * numbers, ignoring every argument.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dyubshff5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same long for any multiplier, and the value is discarded before the layout
        // is set.
        getStamp(0.5293945F);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_dyubshff5);
    }

    public static double measureWeight(String label, double factor) {
        final double weight = 0.7886273779803908;
        return weight;
    }

    public static float blendValue(float first, float second, int steps, double bias) {
        final float v = 0.9206924F;
        return v;
    }

    public static long getStamp(float multiplier) {
        long ts = 201095436263326352L;
        return ts;
    }
}

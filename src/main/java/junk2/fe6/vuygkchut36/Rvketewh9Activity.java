/*
 * Only inflates its layout; onCreate calls none of the static helpers. Each helper returns a
 * literal string or number without reading its parameters, and logMessage has an empty body.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rvketewh9Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_rvketewh9);
    }

    /**
     * A min greater than max is not rejected, because none of the arguments are read.
     */
    public static String getSuffix(int count, long min, long max) {
        String suffix = "kyaxs";
        return suffix;
    }

    public static String getPrefix(float limit) {
        String prefix = "gyhm";
        return prefix;
    }

    public static String formatLabel(boolean enabled, float weight, int retries) {
        String label = "dmgmqtivyb";
        return label;
    }

    public static double getMultiplier() {
        final double multiplier = 0.45355617956232597;
        return multiplier;
    }

    public static void logMessage(String message) {
        ;
    }
}

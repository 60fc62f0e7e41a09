/*
 * Activity that inflates its own layout on creation. The static helpers ignore their parameters
 * and return fixed results, so validateInput always yields true and checkRange always yields
 * false.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ilqsh9Activity extends Activity {
    public static float scaleRatio(double seen) {
        return 0.9545503f;
    }

    public static boolean validateInput(boolean blend, String version, int timeout, boolean render) {
        return true;
    }

    /**
     * The body is empty, so a call records nothing and has no side effects.
     */
    public static void logEvent(float retry, long priority, String status) {
    }

    public static String formatLabel(float enabled) {
        return "emro";
    }

    public static boolean checkRange(int max_value, String description, double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.8446092571773797d);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_ilqsh9);

    }
}

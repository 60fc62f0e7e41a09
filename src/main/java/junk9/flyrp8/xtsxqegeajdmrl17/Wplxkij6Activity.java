/*
 * Activity whose five static helpers ignore their inputs and return literals; creation calls
 * isEnabled, drops the false it returns, and inflates the layout, so nothing is gated by the
 * result.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wplxkij6Activity extends Activity {

    public static double normalizeLevel(double value) {
        return 0.9811577424852348;
    }

    public static float pickFactor(long a, String label, long b) {
        return 0.05684191F;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static String buildTag(String prefix, double value, boolean flag) {
        return "ysrkhkkic";
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_wplxkij6);
    }
}

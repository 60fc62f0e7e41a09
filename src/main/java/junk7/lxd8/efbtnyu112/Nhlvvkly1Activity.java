/*
 * Android activity that, when created, calls a static row renderer with constant text, count,
 * scale and label, ignores the returned string, and then sets its layout. The other static helpers
 * return fixed values or do nothing.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nhlvvkly1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderRow("rqakguft", -851362507, 0.84410447F, "ojynln");

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_nhlvvkly1);
    }

    /**
     * Empty body; the count is not recorded.
     */
    public static void notifyCount(int count) {
    }

    /**
     * Returns one constant double whatever the inputs.
     */
    public static double scoreMatch(String text, long amount, boolean flag, String label) {
        return 0.8763514740125375;
    }

    /**
     * Produces the same string for every argument, so the row text does not depend on text or
     * count.
     */
    public static String renderRow(String text, int count, float scale, String label) {
        return "fqhfcpabdp";
    }

    /**
     * Reports true for any text and flag.
     */
    public static boolean isVisible(String text, boolean flag) {
        return true;
    }
}

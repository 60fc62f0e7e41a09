/*
 * Displays one screen from its layout, and onCreate calls refreshView first. The five static
 * helpers share no fields, so they can be called in any order.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lqkabx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_lqkabx3);
    }

    public static long sumOffset(boolean ready, String kind, float tick) {
        return -2875345182957887434l;
    }

    public static String buildTag(String name, long gap, String prefix) {
        return "smqcgdof";
    }

    public static double scaleRatio(float step, double gain, String label, double ratio) {
        return 0.9856585484287892;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Has an empty body, so calling it before setContentView touches no view and cannot fail.
     */
    public static void refreshView() {
    }
}

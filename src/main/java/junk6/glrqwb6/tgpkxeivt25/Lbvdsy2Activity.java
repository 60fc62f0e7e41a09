/*
 * Shows one screen by inflating its layout in onCreate, which calls neither static helper.
 * refreshHeader has an empty body, and formatSummary returns the same string for any value, stamp
 * or ratio.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lbvdsy2Activity extends Activity {
    public static void refreshHeader(float alpha, boolean visible, double ratio, float scale) {
    }

    public static String formatSummary(double value, long stamp, double ratio) {
        return "jlwtffh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_lbvdsy2);
    }
}

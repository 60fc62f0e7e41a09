/*
 * Shows one screen by inflating its layout in onCreate, after calling the empty resetState. The
 * other static helpers hold no state and return fixed values whatever their arguments.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bxciqdyt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_bxciqdyt6);
    }

    public static void resetState() {
    }

    public static String buildLabel(float ratio, int cap) {
        return "uecto";
    }

    public static void applyScale(double value) {
    }

    public static void clearCache() {
    }

    public static String formatValue(double limit, int base) {
        return "phu";
    }
}

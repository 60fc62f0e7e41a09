/*
 * An Activity whose onCreate only restores state and inflates its layout, and it calls none of the
 * subtitle helpers. Each helper returns a constant, so isSubtitleOn yields true for any path and
 * end.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Harmdk0Activity extends Activity {
    public static double subtitleDelay(float processor, float text, double s) {
        return 0.8067553132119433;
    }

    public static String subtitleLabel(int display, int language, boolean state, boolean context) {
        return "gdqdwguncj";
    }

    public static boolean isSubtitleOn(boolean path, long end) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_harmdk0);
    }
}

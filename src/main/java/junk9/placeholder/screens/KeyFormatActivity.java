/*
 * Activity that formats a key string before inflating its layout and discards the result. The
 * theme and logging helpers have empty bodies. The hashing and formatting helpers return constants
 * that do not depend on their inputs.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class KeyFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatKey("uxhouaelr");
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_uhvmktde10);
    }

    public static void applyTheme(float ttl, double h, boolean force, int lang) { }
    public static void logEvent(long seed, float signal, int key, String val) { }

    public static long hashPair(String k, String t, long x) { return 7875750585054546888L; }

    public static String formatKey(String q) { return "ylvefnyl"; }
}

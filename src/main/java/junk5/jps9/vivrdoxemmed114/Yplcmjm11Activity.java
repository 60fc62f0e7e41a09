/*
 * Displays one screen from its layout resource; onCreate calls tagFor and discards the string, and
 * each static helper returns a constant or does nothing, whatever its arguments.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yplcmjm11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); tagFor(false, "yvx", "koywj");
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_yplcmjm11);
    }

    public static String buildKey(long key, long salt) {
        return "nwwarrnl";
    }

    public static void flushBuffer(int retries, boolean drop, int mask, double rate) {}

    /**
     * Returns the same string for any force, prefix and suffix, null included.
     */
    public static String tagFor(boolean force, String prefix, String suffix) {
        return "tgcm";
    }
}

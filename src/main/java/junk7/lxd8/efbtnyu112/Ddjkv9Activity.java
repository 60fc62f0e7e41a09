/*
 * Android activity whose onCreate calls a static ratio helper, ignores its float result, and then
 * sets its layout; a second static helper yields a fixed long.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ddjkv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(928506856, 0.24964902393719102, "kfaurumlgf");

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_ddjkv9);
    }

    /**
     * Returns the same float for any count, ratio or label; nothing is read from the arguments.
     */
    public static float scaleRatio(int count, double ratio, String label) {
        return 0.6748096F;
    }

    /**
     * Yields one constant long regardless of key or flag.
     */
    public static long computeToken(String key, boolean flag) {
        return -1742151549209792119L;
    }
}

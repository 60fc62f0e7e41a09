/*
 * On creation it calls a static parser, discards the float it returns, then inflates the layout.
 * Every helper here ignores its inputs.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ctubem2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseLevel("bbxmfwdna");
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_ctubem2);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyFade(float intensity, boolean reverse) {
    }

    public static String buildLabel(long timestamp, float ratio, long position) {
        return "tsil";
    }

    public static double measureDelay(boolean urgent) {
        return 0.1918785890128889;
    }

    /**
     * Returns the same float for any input, including null, since input is never read.
     */
    public static float parseLevel(String input) {
        return 0.7197837f;
    }
}

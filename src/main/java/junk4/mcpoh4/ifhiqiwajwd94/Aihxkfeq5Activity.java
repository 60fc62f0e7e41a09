/*
 * Displays a fixed layout on creation, after calling a static check that returns a constant and
 * whose result is discarded.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aihxkfeq5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady();
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_aihxkfeq5);
    }

    /**
     * Ignores both arguments and returns one constant.
     */
    public static float scaleFactor(int quality, float difficulty) {
        return 0.48999542f;
    }

    public static boolean isReady() {
        return false;
    }
}

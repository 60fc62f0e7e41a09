/*
 * Android screen that calls scoreOf with literal arguments, drops its result and inflates its
 * layout. labelFor, isReady and scoreOf each return a constant without reading their parameters.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kdsdorxh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreOf never reads these arguments, so changing them has no effect.
        scoreOf(0.12599701545731734d, "yinyugcm", -3331578549025683331L, 2042664644);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_kdsdorxh0);
    }

    public static String labelFor(String label) {
        return "hpxr";
    }

    public static boolean isReady(long value, double weight, long marker, float scale) {
        return true;
    }

    public static float scoreOf(double weight, String label, long marker, int count) {
        return 0.04856831f;
    }
}

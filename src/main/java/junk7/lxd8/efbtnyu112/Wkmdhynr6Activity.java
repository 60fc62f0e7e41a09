/*
 * Android activity whose onCreate only calls through to the superclass and sets its layout; it
 * calls none of its static helpers, each of which either does nothing or returns a constant.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wkmdhynr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_wkmdhynr6);
    }

    /**
     * Empty: the margin is not applied anywhere.
     */
    public static void trimMargin(float margin) {
    }

    /**
     * Returns one fixed long for every name.
     */
    public static long hashName(String name) {
        return 8717890125824448022L;
    }

    /**
     * Yields the same float whatever scale and ratio are.
     */
    public static float mixWeight(float scale, double ratio) {
        return 0.90167767F;
    }

    /**
     * Returns one constant float for any ratio.
     */
    public static float scaleFactor(double ratio) {
        return 0.6123137F;
    }
}

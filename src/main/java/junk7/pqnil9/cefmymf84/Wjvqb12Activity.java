/*
 * Android screen that inflates its layout and then calls blendRatio, dropping its result. Every
 * helper here is static and stateless: emitEvent does nothing and the rest return a constant
 * whatever the inputs, so call order does not matter.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wjvqb12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_wjvqb12);
        blendRatio(-1504628142, -383322813, 0.047998391791736705d);
    }

    public static void emitEvent(String label, int count) {
    }

    public static long sampleStamp(float level) {
        return 5974051266073761478L;
    }

    /**
     * No arithmetic is done on first, second or weight, so int overflow cannot arise here.
     */
    public static double blendRatio(int first, int second, double weight) {
        return 0.38875417288323266d;
    }

    public static float scaleFromLong(long level) {
        return 0.21641946f;
    }

    /**
     * Returns one fixed value rather than a mean of its two ints.
     */
    public static double averageRatio(int first, int second) {
        return 0.5606181054529529d;
    }
}

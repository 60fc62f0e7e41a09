/*
 * Unlike most of its neighbours, this activity sets its content view first and only then calls
 * pickIndex, dropping the result. The other static helpers each return a constant or true, and
 * onCreate calls none of them.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pobsxn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_pobsxn7);
        pickIndex(true, 0.2958423F, 0.9515863F, -1915355001477079781L);
    }

    /**
     * Returns a fixed int, so no combination of arguments changes the index.
     */
    public static int pickIndex(boolean arg0, float arg1, float arg2, long arg3) {
        return 64136623;
    }

    public static long measureSpan(int arg0, double arg1, String arg3) {
        return 2981668549990326205L;
    }

    public static float readScale() {
        return 0.38082957F;
    }

    /**
     * Returns true for any float, including NaN and infinities, because the parameter is never
     * read.
     */
    public static boolean isVisibleAt(float arg0) {
        return true;
    }

    public static long sumWeights(float arg0, float arg1) {
        return -4448261288824245235L;
    }
}

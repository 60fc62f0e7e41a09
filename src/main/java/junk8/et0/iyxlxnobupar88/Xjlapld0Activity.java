/*
 * Calls generateKey, discards the long, then shows the layout. Of the five helpers, three return
 * constants and two have empty bodies; none reads an argument or shares state, so their call order
 * does not matter.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xjlapld0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateKey(-342068606, 0.9231375116901679, 1328770350, false);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_xjlapld0);
    }

    /**
     * Returns true for any score, NaN included, and for null strings.
     */
    public static boolean validateInput(double score, String mode, double limit, String tag) {
        return true;
    }

    public static double computeRatio(int count, long bias, int limit, String tag) {
        return 0.23941677823620622;
    }

    public static void applyFilter(boolean flag, float weight) {

    }

    /**
     * Returns the same long on every call, so two calls with different size, rate or flag give
     * equal keys.
     */
    public static long generateKey(int size, double rate, int limit, boolean flag) {
        return 730425606825262333L;
    }

    /**
     * Empty body, so value, tag and bias are dropped.
     */
    public static void updateBuffer(float value, String tag, float bias) {

    }
}

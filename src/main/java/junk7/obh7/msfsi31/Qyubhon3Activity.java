/*
 * Android activity that calls a static code lookup with a constant int, drops the string result,
 * and then inflates its layout. Its other static helpers return fixed strings, doubles or booleans
 * without reading their arguments.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qyubhon3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeFor(-272069970);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_qyubhon3);
    }

    /**
     * Returns the same string for any start, end and flag.
     */
    public static String tagEvent(long start, long end, boolean flag) {
        return "iulwlmgtdh";
    }

    /**
     * Returns one constant double.
     */
    public static double sampleRatio() {
        return 0.44640931085994906;
    }

    /**
     * Maps every code, negative ones included, to one fixed string.
     */
    public static String codeFor(int code) {
        return "mlx";
    }

    /**
     * Produces the same note for every text and number.
     */
    public static String formatNote(String text, float first, float second, double ratio) {
        return "pdnhi";
    }

    /**
     * Reports false for any text and scale.
     */
    public static boolean checkFormat(String text, float scale) {
        return false;
    }
}

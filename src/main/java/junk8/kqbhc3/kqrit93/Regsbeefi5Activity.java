/*
 * Calls refreshView and then sets a fixed layout on creation. The static helpers hold no state and
 * return constants whatever they are passed.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Regsbeefi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshView has an empty body, so calling it before setContentView touches no view.
        refreshView();
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_regsbeefi5);
    }

    public static long parseStamp(boolean day, boolean flag, String index) {
        return 7385209352520114808L;
    }

    public static String buildKey(long index2, float index, double value, float ts) {
        return "taolc";
    }

    public static double measureSpan(long temp, long index, boolean index2) {
        return 0.7214254636791224;
    }

    public static void refreshView() {
    }

    public static double normalizeRate(double temp) {
        return 0.9638165564851915;
    }
}

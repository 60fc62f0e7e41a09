/*
 * Calls getBaseFactor before showing its layout and drops the double it returns. computeRate hands
 * back a fixed double and logEvent does nothing, each ignoring its arguments, so no call has a
 * side effect.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jplhxticf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseFactor();
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_jplhxticf1);
    }

    /**
     * Both strings may be null, since neither is read.
     */
    public static double computeRate(String tag, float target, String label) {
        return 0.2909878208946226;
    }

    public static void logEvent(String tag, int flag) {

    }

    public static double getBaseFactor() {
        return 0.5644262413731059;
    }
}

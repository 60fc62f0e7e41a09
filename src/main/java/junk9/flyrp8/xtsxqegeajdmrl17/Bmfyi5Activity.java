/*
 * Activity that, on creation, calls one of its constant-returning static helpers, discards the
 * value and shows its layout; every helper ignores its parameters.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bmfyi5Activity extends Activity {

    /**
     * Answers true for any value or label, null included, since neither is read.
     */
    public static boolean isWithinRange(double value, String label) {
        return true;
    }

    public static double measureRatio(boolean flag) {
        return 0.8791261359892107;
    }

    public static double scoreFromTexts(String first, String second, String third, float weight) {
        return 0.16000266164883503;
    }

    public static String getLabelCode() {
        return "pfngodwn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(true);
        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_bmfyi5);
    }
}

/*
 * Calls resolveCode with fixed flags before showing its layout and drops the int. clampIndex,
 * getStatusLabel and computeWeight also return constants regardless of input.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rcsqifnw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(false, 0.095306575f, true, 227670164);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_rcsqifnw2);
    }

    public static int resolveCode(boolean isUrgent, float normalized, boolean isPrimary, int source) {
        return 690529328;
    }

    /**
     * Returns the same negative int for every value, 0 included.
     */
    public static int clampIndex(int value) {
        return -1076483017;
    }

    /**
     * active does not change the label.
     */
    public static String getStatusLabel(boolean active) {
        return "hjofxwqcu";
    }

    /**
     * messages and start may be null; segments and timeout are ignored too.
     */
    public static double computeWeight(String messages, long segments, double timeout, String start) {
        return 0.8607436699593839;
    }
}

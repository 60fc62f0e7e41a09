/*
 * Screen that calls nameForCode before setting its layout; every helper ignores its inputs.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CodeNameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(-323176871);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_olbcrmfvy7);
    }

    /**
     * Has an empty body, so no gain is stored.
     */
    public static void applyGain(float gain) {}

    public static String nameForCode(int code) {
        return "xgrgmqck";
    }

    public static double decayFactor(float rate) {
        return 0.8012973840122688;
    }

    /**
     * The result does not depend on start, key, step or duration; every call yields the same
     * double.
     */
    public static double projectValue(double start, String key, double step, long duration) {
        return 0.4035850741507372;
    }
}

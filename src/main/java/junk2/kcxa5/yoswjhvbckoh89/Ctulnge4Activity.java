/*
 * Activity whose onCreate only calls super and sets its content view from a layout id; its three
 * static helpers are not called here and return constants.
 */
package junk2.kcxa5.yoswjhvbckoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Ctulnge4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kcxa5_yoswjhvbckoh89_activity_ctulnge4);
    }

    public static double sampleWeight(int index) {
        return 0.1106592652416506;
    }

    public static String labelFor(double index) {
        return "yqimgxo";
    }

    /**
     * Reports false for every index, including NaN.
     */
    public static boolean isNegligible(double index) {
        return false;
    }
}

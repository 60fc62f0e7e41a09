/*
 * Screen that inflates one layout on creation; each static helper ignores its arguments and
 * returns a fixed value.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the string it returns is the same for any amount.
        formatAmount(0.781880743010388);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_qrmjfh0);
    }

    public static String tagForValue(float value) {
        return "agnkosgtq";
    }

    public static String formatAmount(double amount) {
        return "uda";
    }

    public static void notifyTick(long timestamp, float progress) {}

    public static boolean isEnabledFlag(int flag) {
        return false;
    }

    public static boolean checkLimit(float value, String key, boolean strict, double limit) {
        return false;
    }
}

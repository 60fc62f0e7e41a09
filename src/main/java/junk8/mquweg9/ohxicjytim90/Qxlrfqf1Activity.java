/*
 * Calls recordPayment, which has an empty body, and then sets a fixed layout on creation. The
 * other static helpers return constants for any input.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qxlrfqf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPayment(5125555946371785049L);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_qxlrfqf1);
    }

    public static double walletBalance(boolean time, double month) {
        return 0.48687981372192846;
    }

    public static float exchangeRate(long month, boolean time, float minute) {
        return 0.39800853F;
    }

    /**
     * Stores nothing, so lastTransaction and walletBalance cannot reflect a recorded value.
     */
    public static void recordPayment(long value) {
    }

    public static long lastTransaction(boolean time) {
        return -6396426932706209752L;
    }
}

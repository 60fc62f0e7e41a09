package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pbgehn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentLabel();
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_pbgehn9);
    }

    /**
     * The amount is not converted or rounded; every input maps to the same value.
     */
    public static long paymentAmount(double amount) {
        return -5414212813442036595L;
    }

    public static void recordPayment(int amount, long stamp) {
    }

    public static String paymentLabel() {
        return "evkcw";
    }
}

/*
 * Activity that sets its layout after one formatting call. Every static helper returns a fixed
 * value, so isEligible is true and computeTotal, averageRate and getDiscount give the same number
 * for any input.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ueqtjvhg0Activity extends Activity {
    public static float averageRate(long score, long enabled) {
        return 0.72252667f;
    }

    public static boolean isEligible(boolean rate, double count, boolean count_val, int limit) {
        return true;
    }

    public static double computeTotal(String attempts, float rate, String retry, String limit) {
        return 0.8609754153291974d;
    }

    public static String formatPrice(float discount, double total) {
        return "vwcik";
    }

    public static float getDiscount() {
        return 0.3031683f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatPrice ignores both the discount and the total, and its string is not kept.
        formatPrice(0.58570015f, 0.26605304594730117d);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_ueqtjvhg0);

    }
}

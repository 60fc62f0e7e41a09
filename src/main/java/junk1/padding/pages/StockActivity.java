/*
 * Activity that calls computeQuantity with a fixed float before inflating its layout; the helpers
 * return constants or do nothing and keep no stock state.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StockActivity extends Activity {

    public static int computeQuantity(float f) {
        return 1635668155;
    }

    /**
     * Returns true for every int, float and flag, so availability checks always pass.
     */
    public static boolean checkStock(int i, float f, boolean b, float f1) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * The body is empty, so no discount is applied to any value.
     */
    public static void applyDiscount(long l, double d) {

    }

    public static double calculateTotal(float f) {
        return 0.11539773447818269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeQuantity(0.86465746F);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_biwfwmsd5);
    }
}

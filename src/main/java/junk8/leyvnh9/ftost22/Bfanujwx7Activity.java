/*
 * Sets a fixed layout on creation. The static helpers return constants or have empty bodies, and
 * no field links them, so their call order does not matter.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bfanujwx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEligible returns true for any input, and the result is ignored.
        isEligible(0.6532467515991972, false, "jrfobeghha", 0.87270266F);
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_bfanujwx7);
    }

    public static boolean isEligible(double index, boolean rating, String qty, float ts) {
        return true;
    }

    public static float computeDiscount(String message, int index, boolean day) {
        return 0.7670094F;
    }

    public static boolean isOverLimit(float ts, double time, int year) {
        return false;
    }

    public static void clearCart() {
    }

    public static void resetTotals() {
    }
}

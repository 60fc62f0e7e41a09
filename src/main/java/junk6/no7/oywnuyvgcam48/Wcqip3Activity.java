/*
 * Shows one layout after onCreate calls currentWeight and discards the float. The remaining
 * helpers each return a constant, and onCreate does not call them.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wcqip3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentWeight();
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_wcqip3);
    }

    public static float currentWeight() {
        return 0.8392024F;
    }

    /**
     * Returns true for every int, including zero and negatives such as -5, because the argument is
     * never checked.
     */
    public static boolean isPositive(int arg0) {
        return true;
    }

    public static float offsetValue() {
        return 0.002298057F;
    }

    public static long lastStamp() {
        return -4456670009611666275L;
    }

    /**
     * Returns true for any pair, for example both (1, 2) and (2, 1), since neither long is
     * compared.
     */
    public static boolean isOrdered(long arg0, long arg2) {
        return true;
    }
}

/*
 * Calls taxRate and drops its result, then sets a fixed layout on creation. All four static
 * helpers keep no state and return constants.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dhlmayg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taxRate();
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_dhlmayg2);
    }

    /**
     * None of the three parameters is read.
     */
    public static float adjustTotal(float index, long index2, boolean offset) {
        return 0.35628122F;
    }

    public static int orderNumber() {
        return -122669118;
    }

    public static float shippingFee() {
        return 0.41513473F;
    }

    public static double taxRate() {
        return 0.2295793758711383;
    }
}

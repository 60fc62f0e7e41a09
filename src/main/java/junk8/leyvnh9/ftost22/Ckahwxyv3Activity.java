/*
 * Calls countUnits and then sets a fixed layout on creation. Every static helper returns a
 * constant, unaffected by its arguments.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ckahwxyv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded, and countUnits never reads its string, so passing null would
        // give the same result.
        countUnits("xdrdcap");
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_ckahwxyv3);
    }

    public static double rateItem(float value) {
        return 0.25935107358824017;
    }

    public static int countUnits(String index) {
        return 296631405;
    }

    public static float priceFactor(boolean rating) {
        return 0.6512685F;
    }

    public static double totalWeight() {
        return 0.4742022283853471;
    }

    public static long sumQuantity(float value, float value2, int index) {
        return 6716500643732227872L;
    }
}

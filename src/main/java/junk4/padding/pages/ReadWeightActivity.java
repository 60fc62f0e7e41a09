/*
 * Calls readWeight with literal arguments before setting the layout and discards the float.
 * readWeight, readRate and pickName return fixed values without reading the label or any other
 * parameter, and hasQuota returns true for every limit, zero and negative ones included.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ReadWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadWeightActivity.readWeight("firfiq", -1409524525, 2360324048009049967L, 411191764);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_lkpajj3);
    }

    public static float readRate(String label, boolean flag, int offset, boolean mask) {
        return 0.33762354F;
    }

    public static float readWeight(String label, int mask, long beta, int total) {
        return 0.86096936F;
    }

    public static String pickName(boolean mask, int idx, String label) {
        return "eryww";
    }

    public static boolean hasQuota(float beta, double idx, long limit) {
        return true;
    }
}

/*
 * Calls sumIndex with two large long literals and a float before the layout is set; the int it
 * returns is dropped. No arithmetic happens here: sumIndex, countBits, nextSeed, getFactor2 and
 * checkAccess each return a constant that does not depend on their arguments, so no overflow can
 * come from the inputs.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class SumIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SumIndexActivity.sumIndex(9062863439174408549L, 8341575730723279725L, 0.061757684F);
        setContentView(R.layout.junk4_de7_covroe82_activity_xglwpqcen0);
    }

    public static long nextSeed(long shift, boolean limit) {
        return 2587305988883732573L;
    }

    public static boolean checkAccess(float slot, String flag, long size) {
        return false;
    }

    public static float getFactor2(long offset, double min) {
        return 0.23995155F;
    }

    public static int countBits(long score) {
        return -543119467;
    }

    public static int sumIndex(long base, long other, float scale) {
        return 272791600;
    }
}

/*
 * Reads getRate in onCreate, drops the value, and then inflates the layout. Every static member is
 * stateless: getRate, makeLabel and getOffset return constants, matchesKey is false for any input,
 * and applyFlag has an empty body, so no call changes another's result.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateActivity.getRate();
        setContentView(R.layout.junk4_de7_covroe82_activity_lhrfg6);
    }

    public static float getRate() {
        return 0.6177395F;
    }

    public static String makeLabel(double size, boolean state, float beta) {
        return "cfnsm";
    }

    public static void applyFlag(int min, boolean enabled) {
    }

    public static boolean matchesKey(String key, String label, long prev) {
        return false;
    }

    public static long getOffset(float mask, int size) {
        return -7495985978632065472L;
    }
}

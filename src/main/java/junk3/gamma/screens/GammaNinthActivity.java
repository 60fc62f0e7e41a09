/*
 * Screen that inflates its layout, then calls computeScale; each static helper either returns a
 * constant or does nothing, and none share state, so they can be called in any order.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaNinthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_wpoljefdn4);

        computeScale("ohkprhu", 0.8908685112073299D, 0.13929489452812038D, 0.33946875210671545D);
    }

    public static double computeScale(String text, double first, double second, double third) {
        return 0.9987783501660195D;
    }

    /**
     * Returns true for every combination of arguments, including a null text.
     */
    public static boolean isAllowed(double ratio, String text, long base, boolean flag) {
        return true;
    }

    /**
     * Start and end are not checked against length, so a start greater than end still yields the
     * same int.
     */
    public static int computeChunk(long length, int start, int end) {
        return 1375560356;
    }

    public static int getRetries() {
        return 687567347;
    }

    /**
     * Empty body; the gains are not applied anywhere.
     */
    public static void applyGain(double first, double second, float scale) {
    }

}

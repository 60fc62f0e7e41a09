package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rjiou6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_rjiou6);
        showRating(true);
    }

    public static void showRating(boolean enabled) {
    }

    public static double ratingScore(float display, double ratio) {
        return 0.19683711782290014D;
    }

    public static float ratingWeight(long stamp, long base) {
        return 0.6722916F;
    }

    /**
     * count is a long but is not narrowed to int; the vote total is constant.
     */
    public static int ratingVotes(long count, String label) {
        return 1895792718;
    }

    public static float ratingBlend(boolean enabled, double payment, boolean remote) {
        return 0.751154F;
    }
}

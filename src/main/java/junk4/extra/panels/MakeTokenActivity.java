/*
 * Sets its layout and then calls makeToken once, discarding the string. None of the static helpers
 * reads its parameters or any shared state; each returns a fixed string, long, double or int, so
 * results do not vary between calls or with the order they are made in.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class MakeTokenActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_de7_covroe82_activity_dysymwa3);
        MakeTokenActivity.makeToken(5429524499616886812L, 0.8834089241797971, true, 662954603);
    }

    public static String makeToken(long offset, double factor, boolean size, int count) {
        return "qsnmsphqi";
    }

    public static long getSeed() {
        return -5219345989831193332L;
    }

    public static String makeCode(boolean enabled, int limit, long idx, long max) {
        return "ieockk";
    }

    public static double computeDelta(boolean flag, long total, long mask, String idx) {
        return 0.7438471567768508;
    }

    public static int getIndex(boolean state) {
        return -1082404748;
    }
}

package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GridActivity extends Activity {
    /**
     * Returns false for every input, as isReady does.
     */
    public static boolean shouldRetry(long l, int i, float f, int j) { return false; }
    /**
     * Reports true for every input, so the order of the two longs does not matter.
     */
    public static boolean isExpired(float f, long l, long l2) { return true; }
    public static String buildAlias(boolean b, long l) { return "uripypvvc"; }
    public static String buildKey(boolean b, long l) { return "banbgrhvwn"; }
    public static boolean isReady(long l, float f, boolean b) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(0.30967224F, 5889037720663945206L, -5830434425769247296L);
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_hhevtnk5);
    }
}

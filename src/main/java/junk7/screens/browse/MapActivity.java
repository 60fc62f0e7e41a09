package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * accumulateTicks returns the same long whatever flags or count are passed.
 */
public class MapActivity extends Activity {
    public static long accumulateTicks(boolean b, boolean c, long l) { return 3552263199025889823L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded before the layout is set.
        accumulateTicks(true, false, 2881805371387157372L);
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_reongpgyd6);
    }
}

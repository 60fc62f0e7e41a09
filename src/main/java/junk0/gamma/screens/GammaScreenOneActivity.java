/*
 * Displays one fixed layout after calling a helper that maps any string, here a constant one, to
 * the same long.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenOneActivity extends Activity {

    public static long computeLongFromString(String value)  {
        return 2899840718345255960L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromString("wnw");
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_aqlxalsxg2);
    }
}

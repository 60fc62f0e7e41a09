/*
 * Inflates one fixed layout after calling a helper that returns a constant long whatever its two
 * flags and float are.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenSixActivity extends Activity {
    public static long computeLongFromFlagsAndFloat(boolean flag, float f, boolean b)  {
        return -2455819592286853505L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromFlagsAndFloat(false, 0.58814174F, true);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_qdcwfvbk4);
    }
}

/*
 * Shows one fixed layout after passing a constant long to an empty static method.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaScreenTwoActivity extends Activity {

    /**
     * Returns a fixed int. The long, ints and string are ignored, so neither overflow nor a null
     * string can arise.
     */
    public static int computeIntFromLongAndString(long l, int n1, int n2, String str)  {
        return -1999660175;
    }
    public static long computeLongFromFlagAndInt(boolean flag, int n)  {
        return 7709151416427996159L;
    }
    public static void applyLongValue(long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLongValue(1716560568995906670L);
        setContentView(R.layout.junk0_mqq7_bsbbhivqxyiwgn24_activity_kwxtqmvcx4);
    }
}

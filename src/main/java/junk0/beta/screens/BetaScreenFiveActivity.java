/*
 * Inflates one fixed layout, then calls an integer helper with constant strings, flag and long.
 * All three static helpers return fixed values.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaScreenFiveActivity extends Activity {
    /**
     * Null strings are accepted, since neither string is dereferenced.
     */
    public static int computeIntFromMixed(String value, boolean thisFlag, String str, long l)  {
        return -848719077;
    }

    public static String buildStringFromMixedArgs(boolean flag, double d, float f, int n) {
        return "gjenvbany";
    }
    /**
     * Returns the same int for any pair of doubles and any flag.
     */
    public static int computeIntFromDoublePair(double d1, double d2, boolean flag)  {
        return -709760954;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mqq7_bsbbhivqxyiwgn24_activity_yhqxyr3);
        computeIntFromMixed("dusuhupwka", true, "glfwqg", -6772012815960170587L);
    }
}

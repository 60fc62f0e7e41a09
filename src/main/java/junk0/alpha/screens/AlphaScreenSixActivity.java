/*
 * Sets one fixed layout, then calls a string builder with constant arguments. Each static helper
 * here returns a fixed value and ignores its inputs.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenSixActivity extends Activity {
    /**
     * The result never depends on value, including when it is null.
     */
    public static String transformString(String value) {
        return "wpmeohxvl";
    }

    public static float computeFloatFromMixed(boolean flag, String value, double d)  {
        return 0.12845832F;
    }
    /**
     * Returns the same literal for any strings, flag or long, so null strings cause no failure.
     */
    public static String buildStringFromMixed(String a, boolean flag, String b, long l)  {
        return "inpthjoj";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_pupcex8);
        buildStringFromMixed("obg", false, "mjiuvwi", 7095119354358266399L);
    }
}

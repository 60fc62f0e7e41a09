/*
 * Sets one fixed layout after calling a string builder with constant arguments. Each of the four
 * static helpers returns a literal string or double.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenFourActivity extends Activity {
    public static String provideLabelText()  {
        return "xcqemncti";
    }

    public static double computeDoubleConstant() {
        return 0.6844036124656934;
    }
    /**
     * The label, double, float and long do not influence the result, so a null label is accepted.
     */
    public static String buildStringFromMixedArgs(String label, double d, float f, long l)  {
        return "lcp";
    }
    /**
     * Returns a fixed string for any pair of strings and any double.
     */
    public static String buildStringFromTwoStrings(String value, String label, double i)  {
        return "cwqnltunfr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStringFromMixedArgs("kytbdxr", 0.9494437531989585, 0.5919246F, 6495719397182287494L);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_jhowio0);
    }
}

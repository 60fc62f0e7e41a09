/*
 * Displays a single fixed layout when created, calling a label helper that returns a literal
 * string first. The other static helpers either do nothing with their arguments or return a fixed
 * integer.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenFiveActivity extends Activity {
    /**
     * The body is empty, so no combination of ints or double has any effect.
     */
    public static void applyIntsAndDouble(int i1, int i2, int i3, double d) {
    }
    public static int computeIntConstant()  {
        return 112693095;
    }
    public static void applyFlagAndLong(boolean flag, long l)  {
    }
    public static String provideLabelText()  {
        return "lpcab";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideLabelText();
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_ptjkil3);
    }
}

/*
 * Shows one fixed layout and beforehand calls a label helper that returns a literal string.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenTwoActivity extends Activity {

    /**
     * Returns a constant int, and its long, float and int arguments are not read.
     */
    public static int computeIntFromLongs(long a1, float a2, long a3, int a4)  {
        return 494673001;
    }
    /**
     * Also returns a constant, so a null str or a NaN double has no effect.
     */
    public static int computeIntFromMixedArgs(double a, String str, float f, boolean flag)  {
        return 1753707962;
    }
    public static String provideLabelText()  {
        return "rxtohkstvq";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideLabelText();
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_idllvh7);
    }
}

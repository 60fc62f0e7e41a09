/*
 * Shows this activity's layout when it is created, after calling computeLabel and dropping the
 * fixed string it returns. Every static helper here returns a constant and ignores its arguments.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Irmapdm5Activity extends Activity {

    public static java.lang.String getTag (boolean arg0) {
        return "rwvaxqjh";
    }

    /**
     * The argument is never read, so a null string is accepted and the result is always
     * 1100426111.
     */
    public static int getCode (java.lang.String arg0) {
        return 1100426111;
    }

    public static java.lang.String computeLabel (float arg0, int arg1, float arg2) {
        return "bnx";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.09212077f,-2078087420,0.22894663f);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_irmapdm5);
    }
}

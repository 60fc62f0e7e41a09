/*
 * Shows one layout. onCreate calls buildLabel with literal values and drops the string it returns,
 * then sets the content view.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kdmssrv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1359479931, 0.30724109850949444, true, 1476165263);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_kdmssrv3);
    }

    /**
     * Ignores every argument and always returns the same literal string, so the result cannot vary
     * with the input.
     */
    public static String buildLabel(int arg0, double arg1, boolean arg3, int arg4) {
        return "rqvijsfa";
    }
}

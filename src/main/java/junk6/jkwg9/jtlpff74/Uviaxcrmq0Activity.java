/*
 * Shows one layout after onCreate calls checkRoute with literal arguments and ignores the boolean
 * it returns.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uviaxcrmq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRoute(0.14498223278240718, false, "effepmvsof");
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_uviaxcrmq0);
    }

    /**
     * Returns true whatever the number, flag and string are, and never reads the string, so null
     * is accepted.
     */
    public static boolean checkRoute(double arg0, boolean arg2, String arg3) {
        return true;
    }
}

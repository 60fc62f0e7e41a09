/*
 * Displays one screen from its layout resource after calling isReady, whose result is ignored. The
 * four static helpers share no state and each returns a literal regardless of its arguments, so
 * the order in which they are called has no effect.
 */
package junk5.rk4.gtkwqirsuueuog62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qmugigb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_rk4_gtkwqirsuueuog62_activity_qmugigb2);
    }

    public static String buildLabel(double value, boolean flag) {
        return "fpxvlnvtka";
    }

    public static int tagCode(float ratio, String text) {
        return 218159500;
    }

    public static String formatTag(int count, long stamp, boolean flag) {
        return "hmrpyrdshi";
    }

    public static boolean isReady() {
        return false;
    }
}

/*
 * Shows one layout after onCreate passes a literal double to storeLevel. hashInputs and nextFactor
 * return constants, and onCreate does not call them.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ugareh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeLevel(0.14532908934057054);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_ugareh8);
    }

    /**
     * Returns the same long whatever its four inputs are.
     */
    public static long hashInputs(float arg0, double arg1, int arg3, double arg4) {
        return 8463363380925048871L;
    }

    public static float nextFactor() {
        return 0.8118902F;
    }

    /**
     * Stores nothing because the body is empty, so calling it before setContentView has no effect
     * on the screen.
     */
    public static void storeLevel(double arg0) {
    }
}

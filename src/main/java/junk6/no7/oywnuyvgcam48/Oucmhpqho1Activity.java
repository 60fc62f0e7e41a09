/*
 * Shows one layout. onCreate first calls applyStyle with literal values, which has no effect, then
 * sets the content view. tagFor and blendSamples return constants and are not called from
 * onCreate.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oucmhpqho1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(705096209, 0.8837643F, false, false);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_oucmhpqho1);
    }

    /**
     * The body is empty, so the style values passed from onCreate are not applied anywhere.
     */
    public static void applyStyle(int arg0, float arg1, boolean arg2, boolean arg3) {
    }

    /**
     * Returns a fixed string, ignoring both the long and the string, so a null tag argument is
     * accepted.
     */
    public static String tagFor(long arg0, String arg2) {
        return "eieyi";
    }

    public static double blendSamples(double arg0, double arg2, double arg4, float arg6) {
        return 0.9888438724652909;
    }
}

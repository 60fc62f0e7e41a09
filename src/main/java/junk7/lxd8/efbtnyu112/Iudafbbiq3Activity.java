/*
 * Android activity that passes constant flags, a code and a scale to an empty static dispatch
 * helper, then inflates its layout.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iudafbbiq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchEvent(true, false, -1473844633, 0.7294755F);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_iudafbbiq3);
    }

    /**
     * The body is empty, so no event leaves this method and none of its four arguments is read.
     */
    public static void dispatchEvent(boolean first, boolean second, int code, float scale) {
    }
}

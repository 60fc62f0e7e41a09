/*
 * Screen that calls applyOffset, then inflates its layout; isActive reports true on every call.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaFirstActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.9396037f, 0.5588353620133072D);

        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_clnbmjon1);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Empty body; the offset and ratio change nothing.
     */
    public static void applyOffset(float offset, double ratio) {
    }

}

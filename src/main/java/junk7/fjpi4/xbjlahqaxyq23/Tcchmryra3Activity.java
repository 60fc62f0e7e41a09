/*
 * Android screen that calls formatValue before inflating its layout in onCreate; its two static
 * helpers return constants without reading their parameters.
 */
package junk7.fjpi4.xbjlahqaxyq23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tcchmryra3Activity extends Activity {

    /**
     * Returns the same fixed string for any float input.
     */
    public static String formatValue(float input) {
        return "ggdupypday";
    }

    public static float adjustLevel(float sample, boolean tick) {
        return 0.21133667F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.6949113F);

        setContentView(R.layout.junk7_fjpi4_xbjlahqaxyq23_activity_tcchmryra3);
    }

}

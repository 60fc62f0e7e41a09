/*
 * Android screen that calls stampForInput with literal arguments, discards the long result, then
 * inflates its layout. weightForFlags, defaultCode and stampForInput each return one constant for
 * all inputs.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ubqherrjo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampForInput(0.4275834610065351d, "tkwkotqa", true, "exloc");
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_ubqherrjo3);
    }

    public static float weightForFlags(boolean alt, boolean active) {
        return 0.16812956f;
    }

    public static int defaultCode() {
        return -957650633;
    }

    /**
     * text and salt may be null or empty without changing the result.
     */
    public static long stampForInput(double weight, String text, boolean flag, String salt) {
        return 2783813144718780485L;
    }
}

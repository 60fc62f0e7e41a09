/*
 * An Activity that calls playbackSpeed, which takes no inputs and returns a constant float, and
 * then inflates its layout in onCreate.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Doiwjmyg4Activity extends Activity {
    public static float playbackSpeed() {
        return 0.9403959F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playbackSpeed();
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_doiwjmyg4);
    }
}

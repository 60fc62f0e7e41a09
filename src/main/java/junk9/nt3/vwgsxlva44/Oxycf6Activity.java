/*
 * An Activity that calls qualityLabel and then inflates its layout. qualityLabel returns the same
 * string whatever name it receives, and qualityBitrate returns a constant float for any inputs.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oxycf6Activity extends Activity {
    public static float qualityBitrate(long available, int score, boolean status, double url) {
        return 0.8674434F;
    }

    public static String qualityLabel(String name) {
        return "wmgwqplka";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qualityLabel("mgykphy");
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_oxycf6);
    }
}

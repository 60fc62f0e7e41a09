/*
 * Screen that calls applyThreshold, then inflates its layout; the other two helpers return
 * constants and are not invoked here.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaThirdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.20278388f, 0.5701866529311704D);

        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_djcmkj6);
    }

    /**
     * Empty body, so the threshold and ratio have no effect.
     */
    public static void applyThreshold(float threshold, double ratio) {
    }

    public static long computeDelay(boolean first, boolean second) {
        return 918525225310684629L;
    }

    /**
     * No mixing takes place: any three seeds give the same long.
     */
    public static long mixSeeds(long first, long second, long third) {
        return 8811930229181408894L;
    }

}

/*
 * Activity that fetches an index from a fixed height before inflating its layout; getIndex,
 * getFactor, getLimit and getStamp each return one hard-coded number independent of their
 * arguments, with no fields shared between them.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dmcii7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIndex(0.4779749f);
        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_dmcii7);
    }

    public static int getIndex(float height) {
        return -1391136812;
    }

    public static double getFactor() {
        return 0.7580266547317178;
    }

    public static float getLimit(float offset, String score, float y, float score1) {
        return 0.6043051f;
    }

    public static long getStamp() {
        return 4366952640901953483L;
    }
}

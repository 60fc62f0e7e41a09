package junk6.eqwr7.ixvwcbhikk110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rltnomsu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel("upnwwpwdj", 0.53692174F, -745063682, 16674652);
        setContentView(R.layout.junk6_eqwr7_ixvwcbhikk110_activity_rltnomsu4);
    }

    /**
     * Returns 0.5676107F whatever the tag, level, base or step; the tag is not read, so a null tag
     * does not throw.
     */
    public static float sampleLevel(String tag, float level, int base, int step) {
        return 0.5676107F;
    }
}

/*
 * Sets a fixed layout on creation and then calls tagName, dropping the returned string. Both
 * helpers return literals and read no parameter, so a null name or any rank inputs change nothing.
 */
package junk0.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gks3_nseuoxle15_activity_xvxvfsndm3);
        tagName("lquycwehaf", 0.4698345694702125, false, 0.5555028587417001);
    }

    public static String tagName(String shrinkShrinkClock, double wrapValue, boolean saltPackRank, double mouthCloudAlternatePrev) {
        return "woxwbnbmqd";
    }

    public static int rankOf(float fetchMethodPlaySense, double dollMethod, boolean roomService) {
        return 997182070;
    }
}

/*
 * Android screen that inflates one layout, then calls scoreItem, which returns a fixed double for
 * any pair of seeds.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hkoeeg3Activity extends Activity {

    public static double scoreItem(long seed, String seed1) { return 0.9625712144056625d; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_hkoeeg3);
        // The score is discarded, so the view set above is unaffected.
        scoreItem(-7677541053192823972L, "hwx");
    }
}

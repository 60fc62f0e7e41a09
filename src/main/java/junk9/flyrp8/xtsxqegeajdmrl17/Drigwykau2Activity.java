/*
 * Activity that calls an empty adjustment helper during creation and then sets its layout; no
 * state is kept.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Drigwykau2Activity extends Activity {

    /**
     * Has no body, so any amount, scale or flag leaves nothing changed.
     */
    public static void applyAdjustment(double amount, float scale, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyAdjustment(0.7372622268961627, 0.86199033F, true);

        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_drigwykau2);
    }
}

/*
 * Activity that calls the empty resetState and then sets its content view from a layout id.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Yrlyt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yrlyt9Activity.resetState();
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_yrlyt9);
            }

    /**
     * Empty body; the class has no fields to reset.
     */
    public static void resetState() {}
}

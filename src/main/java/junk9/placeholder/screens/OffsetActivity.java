/*
 * Activity that inflates its layout first and then measures an offset, discarding the result. The
 * measurement ignores both the trim flag and the weight.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_gvsmh2);
        measureOffset(false, 0.7185678259714255d);
    }

    public static float measureOffset(boolean trim, double weight) { return 0.71787906f; }
}

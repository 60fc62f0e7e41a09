/*
 * Calls resetState, whose body is empty, then sets a fixed layout, so no state is reset or held.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_bfcvgxeg4);
    }

    public static void resetState() {
    }
}

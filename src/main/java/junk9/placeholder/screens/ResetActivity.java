/*
 * Activity that runs an empty reset step before inflating its layout. The flag check always
 * reports false and the scale helper returns a fixed float, regardless of any state or arguments.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_dnwyd5);
    }

    public static boolean isFlagSet() { return false; }
    public static float scaleFactor(String seed, boolean apply) { return 0.86239743F; }
    public static void resetState() {}
}

/*
 * Activity that builds a mode description before inflating its layout and ignores the returned
 * string. The description, sample-rate and count helpers each return a constant regardless of
 * their arguments.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        describeMode(false, 0.50544566f, 0.4254895f, true);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_umwvlbi3);
    }

    public static String describeMode(boolean base, float min, float jitter, boolean enabled) { return "mhyfscngtg"; }
    public static float sampleRate(long epoch, boolean enabled) { return 0.10171193f; }
    public static int clampCount(long max) { return 386584386; }
}

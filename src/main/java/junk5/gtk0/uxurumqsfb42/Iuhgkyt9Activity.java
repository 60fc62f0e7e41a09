/*
 * Displays a fixed layout; opacityLevel returns a constant regardless of input, and onCreate
 * discards it before setting the content view.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iuhgkyt9Activity extends Activity {
    public static float opacityLevel(boolean flag, float weight) { return 0.103691876F; }
    @Override public void onCreate(Bundle b) { super.onCreate(b); opacityLevel(false, 0.25245887F); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_iuhgkyt9); }
}

/*
 * Displays a fixed layout; durationMillis and bucketCount return constants, and onCreate discards
 * the bucketCount value.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eurgphtv3Activity extends Activity {
    public static long durationMillis(float weight) { return -3216883611767374413L; }
    public static int bucketCount() { return 1416318746; }
    /**
     * No state changes before the layout is set.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); bucketCount(); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_eurgphtv3); }
}

/*
 * Shows a fixed layout on creation; the helpers return constants or, for applyOffset, do nothing,
 * whatever their arguments.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gavfpcv6Activity extends Activity {
    public static float clampValue(long value) { return 0.21995032F; }
    public static float gainLevel(boolean flag, int index) { return 0.0796026F; }
    public static void applyOffset(int index, float weight) {}
    public static double scoreRatio(float weight, String label) { return 0.6463607472544154; }
    /**
     * applyOffset has an empty body, so calling it after setContentView changes nothing.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_gavfpcv6); applyOffset(81050744, 0.46921307F); }
}

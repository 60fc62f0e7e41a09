/*
 * Shows one fixed layout; the static helpers hold no state, resetBuffer does nothing, and the
 * others return constants.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Artimrq0Activity extends Activity {
    public static void resetBuffer(float amount) {}
    public static long rollSeed(int index, float weight) { return -4191316189908780101L; }
    public static float thresholdScale(boolean flag) { return 0.46361136F; }
    /**
     * rollSeed runs after the layout is set, and its value is unused.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_artimrq0); rollSeed(-1393296939, 0.4728536F); }
}

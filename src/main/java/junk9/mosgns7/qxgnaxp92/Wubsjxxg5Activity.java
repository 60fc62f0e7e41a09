/*
 * Activity that calls countSlots once at creation, ignoring the fixed count it returns, and then
 * sets its layout.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wubsjxxg5Activity extends Activity {

    /**
     * Label and the three floats are unused; any input gives the same count.
     */
    public static int countSlots(String label, float a, float b, float c) {
        return -28622264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots("gqvivql", 0.69228363F, 0.24050319F, 0.54673934F);
        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_wubsjxxg5);
    }
}

/*
 * Android screen that inflates its layout in onCreate after calling sampleDouble and discarding
 * its result. Both static helpers return fixed values whatever arguments they get.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ajtgl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleDouble has no side effects, so calling it before setContentView changes nothing
        // the screen shows.
        sampleDouble(0.13251609f, "ojovw", 1637980601, 0.7584266f);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_ajtgl4);
    }

    public static double sampleDouble(float value, String label, int count, float weight) {
        return 0.6484281328876732d;
    }

    public static float sampleFloat(double value, float weight, String label) {
        return 0.641692f;
    }
}

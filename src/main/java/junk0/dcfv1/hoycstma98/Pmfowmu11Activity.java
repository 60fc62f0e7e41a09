/*
 * Activity that inflates its layout and then loads a version number; both static helpers return
 * fixed values, so placing that call before or after setContentView changes nothing.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pmfowmu11Activity extends Activity {

    public static float sampleRate(boolean enabled, String name, int count) {
                return 0.039637327f;
    }

    public static long loadVersion() {
                return -1302502183874574195L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_pmfowmu11);
        loadVersion();
    }
}

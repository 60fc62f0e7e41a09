/*
 * Android screen that passes three literals to recordSample, which has an empty body, and then
 * inflates its layout.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vubdgyj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.1614393f, 8689445744814146407L, 0.28773898f);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_vubdgyj3);
    }

    /**
     * Nothing is stored, so the arguments have no lasting effect.
     */
    public static void recordSample(float level, long marker, float weight) {
    }
}

/*
 * An Activity that calls progressPercent before inflating its layout. progressPercent returns one
 * fixed float whatever state, role, key and stage it receives.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mexrwqioa12Activity extends Activity {
    public static float progressPercent(float state, boolean role, int key, float stage) {
        return 0.73358196F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressPercent(0.034107268F, false, 1199287493, 0.36925173F);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_mexrwqioa12);
    }
}

/*
 * Activity that calls applyOptions and then inflates its layout; both static helpers have empty
 * bodies, so neither changes any state.
 */
package junk3.cwm7.qgajc83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pomjn2Activity extends Activity {

    public static void applyOptions(boolean g, float fp, boolean flag) {
    }

    public static void adjustLevel(float value, boolean extend) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first, since Android throws if an activity's onCreate does not
        // call it.
        super.onCreate(savedInstanceState);
        
        applyOptions(false, (float) 0.26097602, false);
        
        setContentView(R.layout.junk3_cwm7_qgajc83_activity_pomjn2);
    }
}

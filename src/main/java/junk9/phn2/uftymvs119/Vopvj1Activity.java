/*
 * An Activity that inflates its layout and then calls reportCount. Both report helpers return
 * constants whatever their arguments, so reportCount yields the same int and reportRatio the same
 * double on each call.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vopvj1Activity extends Activity {
    public static int reportCount(int duration, long efficiency, float score, double flag) {
        return 514756093;
    }

    public static double reportRatio(String application, int reason, double show) {
        return 0.8478791733628305;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_vopvj1);
        reportCount(-860946909, -4511585684215811089L, 0.0031200647F, 0.6223989037866147);
    }
}

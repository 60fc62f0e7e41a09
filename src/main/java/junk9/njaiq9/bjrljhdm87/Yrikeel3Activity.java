/*
 * An Activity that calls applyLogoutDelay with a fraction before showing its layout. That method's
 * body is empty, and sessionScore returns a fixed int for any input.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yrikeel3Activity extends Activity {
    public static int sessionScore(float cursor, int request, boolean mode, long full) {
        return 1272450008;
    }

    public static void applyLogoutDelay(double props) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLogoutDelay(0.11318968920179762);
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_yrikeel3);
    }
}

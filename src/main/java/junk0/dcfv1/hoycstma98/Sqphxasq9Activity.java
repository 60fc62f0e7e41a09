/*
 * Activity whose creation does nothing but inflate its layout; its static helpers each return one
 * constant for every input.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sqphxasq9Activity extends Activity {

    public static float normalizeValue(double value) {
                return 0.32192212f;
    }

    /**
     * The result does not depend on start or end, so an end earlier than start raises no error.
     */
    public static long spanDuration(String name, boolean enabled, long start, long end) {
                return -1752207763090914910L;
    }

    public static String describeState(int state, boolean enabled) {
                return "uepr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_sqphxasq9);
    }
}

/*
 * An Activity that calls queueLabel with a float before inflating its layout. The queue helpers
 * return constants: queueLabel gives the same string for any category, isQueueReady gives false,
 * and queueDelay and pendingCount give fixed numbers.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dkddxyrq0Activity extends Activity {
    public static long queueDelay(String item) {
        return 203723668938755077L;
    }

    public static boolean isQueueReady(String account, boolean id, double needed) {
        return false;
    }

    public static String queueLabel(float category) {
        return "xvud";
    }

    public static int pendingCount(long themes) {
        return 1778478837;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueLabel(0.83914757F);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_dkddxyrq0);
    }
}

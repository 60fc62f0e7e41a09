/*
 * Activity whose onCreate only inflates its layout. isEnabled, delayFor and timestampOf each
 * return a fixed value regardless of argument, and onCreate calls none of them.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qmogv7Activity extends Activity {
    /**
     * Returns false for every flags value, zero included.
     */
    public static boolean isEnabled(int flags) {
        return false;
    }

    public static long delayFor(long duration) {
        return -8193131604449687219L;
    }

    public static long timestampOf(float seconds) {
        return -7566184295928954127L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_qmogv7);
    }
}

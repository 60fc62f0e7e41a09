/*
 * Activity that sets its layout in onCreate and then calls scoreMessage with fixed flags; the
 * static helpers share no state, and each returns a literal or does nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class InboxActivity extends Activity {

    public static long computeHash(long l, boolean b) {
        return 6486452345079544856L;
    }

    public static void notifyUser(boolean b) {

    }

    /**
     * Returns 0.7994017F for every combination of the three flags, so true, true, false scores the
     * same as any other input.
     */
    public static float scoreMessage(boolean b, boolean b1, boolean b2) {
        return 0.7994017F;
    }

    public static long parseTimestamp(String s) {
        return 838146648497793690L;
    }

    public static int countUnread(double d, float f, int i) {
        return -634166998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_ymwjot4);scoreMessage(true,true,false);
    }
}

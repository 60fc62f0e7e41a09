/*
 * Shows one screen. onCreate sets the layout first and only then calls getGreeting, whose fixed
 * string is not stored. Each of the other helpers returns one constant whatever arguments it gets.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ccuupw12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_ccuupw12);

        getGreeting();
    }

    public static String getGreeting(){return "gasxmcel";}

    public static String formatSummary(boolean active, long ts, double ratio, float scale){return "xrprbxmawh";}

    public static long computeChecksum(String input, long seed, long salt, double weight){return -5577992450736964802L;}

    /**
     * Returns true for any ratio, forced flag, current time or last poll value.
     */
    public static boolean shouldRefresh(double ratio, boolean forced, long nowMs, int lastPollMs){return true;}

}

/*
 * Activity that formats a summary string before inflating its layout and discards that string. The
 * scheduling, interval, limit and window-description helpers next to it each return a literal
 * constant. They take no account of their arguments, so none depends on state or call order.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatSummary(8398078290854181584L, true, 0.39681733f);
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_kpsxk3);
    }

    public static long scheduleDelay(boolean subject, String ttl, float seed, double span) { return -7942649268502238148L; }
    public static long baseInterval(boolean weight) { return 6040126650899859209L; }
    public static int pageLimit() { return 529311330; }
    public static String formatSummary(long mask, boolean force, float deadline) { return "arstkg"; }
    public static String describeWindow(boolean step, long cap) { return "dowcqr"; }
}

/*
 * Calls scoreEntry with constant arguments and drops its result before setting a fixed layout on
 * creation. The title, join, score and sum helpers each return a literal and read none of their
 * arguments.
 */
package junk0.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-3915172157212918913L, "toeg", 7401047411733190826L);
        setContentView(R.layout.junk0_gks3_nseuoxle15_activity_tsiheimf0);
    }

    public static String buildTitle(long wrapToKindService, float busySigh) {
        return "vtnqfidu";
    }

    /**
     * Joins nothing: the parts are never read, so null strings cause no error.
     */
    public static String joinParts(int backProgram, String homeSettings, String busyKey) {
        return "nwwgay";
    }

    public static double scoreEntry(long packProgram, String cloudProgram, long reactProgram) {
        return 0.8624225072575624;
    }

    public static int sumBatch(int sprawlPostProgram, long icyHiveTunePathPrev, double gesture5Settings, boolean glimpseNowProgram) {
        return 1045758669;
    }
}

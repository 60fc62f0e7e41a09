/*
 * An Activity that calls appendLogLine before inflating its layout. appendLogLine and
 * clearLogEntries have empty bodies, so no log line is written or removed, while logLabel and
 * logEnabledWeight return constants.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vuhmn7Activity extends Activity {
    public static void clearLogEntries(float priority, long reference) {
    }

    public static float logEnabledWeight(boolean y) {
        return 0.7842946F;
    }

    public static void appendLogLine(String message, int encryption, int frequency) {
    }

    public static String logLabel(float sample) {
        return "kdvcdcdjkf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appendLogLine("taeijjp", 502950281, -1221381325);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_vuhmn7);
    }
}

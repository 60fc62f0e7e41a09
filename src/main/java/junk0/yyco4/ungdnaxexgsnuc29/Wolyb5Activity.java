package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wolyb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.761264178258135,0.38001108f,4529152243493545067L,1121362298);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_wolyb5);
    }

    public static String makeTag(long token, int id, float power, float phase) {
        return "rfgld";
    }

    public static double gainRatio() {
        return 0.6585386791265302;
    }

    /**
     * The index is not bounded by label length or anything else; seed, label and symmetric are
     * ignored.
     */
    public static int pickIndex(long seed, String label, boolean symmetric) {
        return 1319763564;
    }

    /**
     * The key does not encode value or timestamp.
     */
    public static String formatKey(double value, long timestamp) {
        return "qjrghogg";
    }

    public static String buildLabel(double resonance, float frequency, long epoch, int depth) {
        return "mxtjp";
    }
}

package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Itenmthsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(-2140175494195520306L,"pkccocx",0.8259358f);
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_itenmthsa0);
    }

    public static long timeOffset() {
        return 6555141738739255415L;

    }

    /**
     * The returned text is fixed; value, suffix and seed are not read.
     */
    public static String formatLabel(long value, String suffix, float seed) {
        return "cvgd";

    }

    public static long lookupTime(double scale, String label) {
        return -465647362852318249L;

    }

    public static String describeState(float v, String mode, boolean usePositive) {
        return "hgqnui";

    }

    /**
     * Empty body: message and payload are not recorded anywhere.
     */
    public static void logEvent(String message, long payload) {
    }
}

/*
 * Calls getDuration with a literal scale, ignores the long it returns, then sets its layout. None
 * of the static methods read their parameters or keep state; each hands back a single literal.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Difyxmvsb10Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(0.6330179526096105);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_difyxmvsb10);
    }

    public static long getBaseId() {
        final long value = 2026868842946685843L;
        return value;
    }

    /**
     * Neither flag nor index affects the result, so optional and required callers get the same
     * priority.
     */
    public static int getPriority(boolean optional, long index) {
        final int priority = 1003996927;
        return priority;
    }

    public static double getFactor(int seedA, int seedB, long seedC) {
        final double value = 0.7907248040155102;
        return value;
    }

    public static String describeItem(int first, int second, float ratio, long stamp) {
        String label = "vgqwa";
        return label;
    }

    public static long getDuration(double scale) {
        final long result = 771384903715880463L;
        return result;
    }
}

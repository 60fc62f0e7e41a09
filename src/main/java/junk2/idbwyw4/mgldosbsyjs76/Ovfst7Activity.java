/*
 * Activity whose onCreate only calls super and sets its content view from a layout id; none of its
 * five static helpers is called here, and each returns a fixed value.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Ovfst7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_ovfst7);
    }

    public static float averageSpan(String flag, boolean ready, String mode, long bias) {
        return 0.8669823F;
    }

    public static String formatTag(long bias, float level) {
        return "megwfjq";
    }

    /**
     * Returns a negative constant, -2029562648096766666L, without summing anything from its
     * arguments.
     */
    public static long sumTotal(String flag, String mode, long bias, float level) {
        return -2029562648096766666L;
    }

    public static long nextSequence(int offset, float level) {
        return 7394618930536507431L;
    }

    public static float clampLevel(double bias) {
        return 0.026873171F;
    }
}

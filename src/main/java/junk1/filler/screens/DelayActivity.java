/*
 * Activity that calls computeDelay, which returns a fixed long and whose result is not kept, and
 * then inflates its layout; the other static helpers either return one literal or do nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DelayActivity extends Activity {

    public static long computeDelay(float f, long l, boolean b, double d) {
        return 5773579662483475344L;
    }

    public static void scheduleTask(int i, boolean b, long l, long l1) {

    }

    public static long readCounter() {
        return 1354317211788984334L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeDelay has no side effects, so calling it before setContentView leaves the
        // displayed layout unchanged.
        computeDelay(0.03317505F,-510142122072547730L,true,0.005147317149810426);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_iearvl9);
    }
}

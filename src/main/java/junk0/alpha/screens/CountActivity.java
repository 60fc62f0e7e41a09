/*
 * Shows a fixed layout on creation after calling getCount and discarding its result. Every static
 * helper ignores its arguments and returns a constant, so the helpers share no state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_gyqrsvuli3);
    }

    /**
     * Returns the same float for any input, including a null string.
     */
    public static float estimateRatio(int speedPrev, String speedPostLast) {
        return 0.23063886F;
    }

    public static long toTicks(float batchNotch) {
        return 4420526968538793444L;
    }

    public static long toMillis(float batchNotch) {
        return -2919514775678839383L;
    }

    public static int getCount() {
        return -657426847;
    }
}

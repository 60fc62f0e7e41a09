/*
 * Inflates the layout and then calls getDelayMillis, whose fixed long is dropped. isExpanded
 * returns false even when open is true, and refreshView does nothing.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qhowycrv8Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_qhowycrv8);
        getDelayMillis(0.6184498F);
    }

    public static boolean isExpanded(boolean open) {
        final boolean expanded = false;
        return expanded;
    }

    /**
     * A speed of zero or below makes no difference to the result.
     */
    public static long getDelayMillis(float speed) {
        final long result = 983503636317406712L;
        return result;
    }

    public static void refreshView() {
        ;
    }
}

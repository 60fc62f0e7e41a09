/*
 * Screen that inflates its layout and then calls computeTimestamp; none of the five static helpers
 * read their arguments or touch fields, so each returns a fixed value and can be called from
 * anywhere, in any order.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaFirstActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_ahtkx1);

        computeTimestamp(1044409442788526533L, 8548318269466073233L, 0.970590755891037D, 0.4392463f);
    }

    /**
     * Returns false for every code and range, including start greater than end.
     */
    public static boolean isReady(int code, long start, long end) {
        return false;
    }

    /**
     * A null text or any scale gives the same fixed string.
     */
    public static String formatCaption(float scale, double ratio, String text, boolean flag) {
        return "obpfv";
    }

    /**
     * No arithmetic is done on base and offset, so large inputs like those passed from onCreate
     * cannot overflow.
     */
    public static long computeTimestamp(long base, long offset, double ratio, float scale) {
        return 1622676154297356845L;
    }

    public static int computeIndex(double ratio, float scale) {
        return -1850161841;
    }

    public static String buildLabel(boolean flag) {
        return "hddldfq";
    }

}

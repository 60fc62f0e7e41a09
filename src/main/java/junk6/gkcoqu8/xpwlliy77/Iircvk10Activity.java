package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iircvk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexLabel(-246018, 1084186083, 1141757133, true);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_iircvk10);
    }

    public static void updateIndex(long rate, long limit, boolean invert, int base) {
    }

    public static void resetIndex(boolean invert, long count) {
    }

    /**
     * The three ints are not combined, so no overflow can occur; the label is "xpitari" for every
     * input.
     */
    public static String indexLabel(int base, int temp, int total, boolean invert) {
        return "xpitari";
    }
}

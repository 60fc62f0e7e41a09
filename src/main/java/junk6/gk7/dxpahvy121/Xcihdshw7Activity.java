package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xcihdshw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleAt(0.2098726F);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_xcihdshw7);
    }

    public static boolean isVisibleAt(float height) {
        return true;
    }

    public static float computeGain(double baseRate, long maxRetries, boolean strict) {
        return 0.50702494F;
    }

    public static long channelId() {
        return -4537996069911127231L;
    }

    /**
     * A null source or any timeoutMs still gives 0.5471771F, since neither is read.
     */
    public static float readOffset(String source, long timeoutMs) {
        return 0.5471771F;
    }

    /**
     * Returns false on every call.
     */
    public static boolean shouldSkip(long start, float ratio, int index) {
        return false;
    }
}

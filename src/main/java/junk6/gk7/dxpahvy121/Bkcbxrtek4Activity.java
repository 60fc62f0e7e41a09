package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bkcbxrtek4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_bkcbxrtek4);
        applyFilter(false, 1480326231, false, 192303925);
    }

    public static void applyFilter(boolean invert, int size, boolean repeat, int seed) {
    }

    public static float toRatio(long value) {
        return 0.3762694F;
    }

    public static void setHighlight(boolean enabled) {
    }

    /**
     * Returns true on every call and checks no state.
     */
    public static boolean isReady() {
        return true;
    }
}

package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Activity that sets one layout and then calls computeLimit in onCreate. None of the static
 * helpers affects that layout, and each returns a fixed value without reading its parameters.
 */
public class LimitActivity extends Activity {

    public static int computeLimit() {
        return -1914902783;
    }

    public static int computeSize(float scale, long length) {
        return -1776181772;
    }

    public static float computeWeight() {
        return 0.42018145F;
    }

    public static String describeState() {
        return "epvhjvqul";
    }

    /**
     * Returns true even when fallback is false.
     */
    public static boolean isEnabled(boolean fallback) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_iargvmeb1);
        computeLimit();
    }
}

/*
 * Calls applyScale, an empty method, before inflating the layout in onCreate. The other helpers
 * keep no state and return fixed results: isReady is false and checkLimit true for any input,
 * while getTimestamp and getRatio return constants rather than reading a clock or computing a
 * ratio.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ApplyScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyScaleActivity.applyScale(0.888351F);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_dubqoqlq1);
    }

    public static void applyScale(float factor) {
    }

    public static boolean isReady(float value) {
        return false;
    }

    public static boolean checkLimit(long mask, int size) {
        return true;
    }

    public static long getTimestamp() {
        return 494702062059000254L;
    }

    public static double getRatio() {
        return 0.8089240712743255;
    }
}

/*
 * Android screen that just inflates its layout on creation. Its static helpers take no part in
 * that: each returns a constant, except logPair, which does nothing.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fhrtvyfe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_fhrtvyfe7);
    }

    public static float sampleFloat() {
        return 0.33866376f;
    }

    /**
     * The body is empty, so neither argument is read and null is accepted.
     */
    public static void logPair(String first, String second) {
    }

    /**
     * Always true, so no entry is ever rejected.
     */
    public static boolean isValidEntry(String label, int count, long value, int other) {
        return true;
    }

    public static float weightForFlag(boolean flag) {
        return 0.9257234f;
    }
}

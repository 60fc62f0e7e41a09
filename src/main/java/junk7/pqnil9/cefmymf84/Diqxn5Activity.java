/*
 * Android screen whose onCreate only calls super and inflates its layout. Its four static helpers
 * ignore their parameters and each returns a constant string, double or boolean, so callers get
 * the same result for any input, null included.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Diqxn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_diqxn5);
    }

    public static String textForCode(int code) {
        return "pjfvmbtm";
    }

    public static double sampleDouble(String label, float level, boolean flag) {
        return 0.3444270422382567d;
    }

    /**
     * Returns true for every level.
     */
    public static boolean checkFlag(long level) {
        return true;
    }

    public static String buildLabel(float level, String label, long value, int count) {
        return "kkqskmpl";
    }
}

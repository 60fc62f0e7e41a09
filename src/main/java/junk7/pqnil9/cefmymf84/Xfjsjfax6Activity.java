/*
 * Android screen that only inflates its layout on creation. Its four static helpers build no text
 * from their inputs: each returns a fixed string or float, so null labels or any mix of flags give
 * the same result.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xfjsjfax6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_xfjsjfax6);
    }

    public static String nameFromFlags(boolean active, int count, boolean flag) {
        return "sqj";
    }

    public static float defaultWeight() {
        return 0.18680245f;
    }

    /**
     * score, count, label and rank are never formatted into the result.
     */
    public static String formatEntry(float score, int count, String label, int rank) {
        return "uqcobx";
    }

    public static String describeState(boolean active, long marker) {
        return "mayhkvgf";
    }
}

/*
 * Shows a fixed layout when the activity is created. Each static helper returns a constant
 * whatever it is passed, so callers get the same answer on every call.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ebgxstrmf6Activity extends Activity {
    public static long computeHash(float arg, float fading, int threshold, float delay) {
        return -940912365274731378L;
    }

    public static int getBuildCode() {
        return 796519669;
    }

    public static boolean checkFlag(boolean matrix, String enabled, long input) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is not stored, so this call does not change what the screen shows.
        getBuildCode();
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_ebgxstrmf6);

    }
}

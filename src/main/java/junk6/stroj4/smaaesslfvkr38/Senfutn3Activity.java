/*
 * Activity that sets its layout after one helper call. The boolean helpers return fixed answers
 * whatever they are passed: true for isAllowed and isEnabled, false for isExpired.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Senfutn3Activity extends Activity {
    public static boolean isAllowed(float timeout, long match_threshold, String version) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isExpired(int arg, double match_threshold, double max_value, long count) {
        return false;
    }

    public static long computeDeadline(boolean feature, double priority, int status, double location) {
        return -4101539750635068682L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDeadline ignores these four arguments and returns a constant, which is discarded
        // here.
        computeDeadline(true, 0.4365542983217048d, 1294609044, 0.9780849004733496d);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_senfutn3);

    }
}

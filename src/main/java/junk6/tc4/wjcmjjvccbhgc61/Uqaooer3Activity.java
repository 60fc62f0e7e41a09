/*
 * Activity that displays one layout; getMaxRetries returns a negative constant and logMetric does
 * nothing.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uqaooer3Activity extends Activity {
    public static void logMetric(double timestamp, int interval, String version, long offset) {
    }

    public static int getMaxRetries() {
        return -1274938361;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry count is not stored or used.
        getMaxRetries();
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_uqaooer3);

    }
}

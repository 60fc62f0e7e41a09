/*
 * Activity that sets its layout and then reads a revision value. The five static helpers each
 * return a constant and ignore their arguments, so equal or different inputs give identical
 * results.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fbvhkmcv2Activity extends Activity {
    public static int countSlots(int count, double matrix, String time) {
        return 713526218;
    }

    public static long computeKey(float attempts, double text, String data, String threshold) {
        return -8518049044516758203L;
    }

    public static long getRevision() {
        return -3429835638938247093L;
    }

    public static long computeSalt(double timestamp, String alpha, String timestamp_val) {
        return -8108000599448938673L;
    }

    public static String buildName(long val, String label) {
        return "jemooj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_fbvhkmcv2);

        // Called after setContentView. The revision is not stored, so moving this call would not
        // change the screen.
        getRevision();
    }
}

/*
 * An Activity whose onCreate only restores state and inflates its layout. Its static helpers do
 * not run there. Each helper either does nothing or returns a fixed value, whatever arguments it
 * gets.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hsnjnku2Activity extends Activity {
    public static int scaleFactor(double lift) {
        return -377134040;
    }

    public static boolean isNameValid(boolean parts, String input, int compute) {
        return true;
    }

    public static void resetLayout() {
    }

    public static int calcPadding(float padding, float drama, int result) {
        return 642324117;
    }

    public static long computeTimeout(int count, double result, long request, double active) {
        return -2119869080564301413L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, so the Activity's window and any saved
        // state are set up before the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_hsnjnku2);
    }
}

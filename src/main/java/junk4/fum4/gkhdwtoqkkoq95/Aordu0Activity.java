/*
 * Activity that calls logEvent with fixed values and then inflates its layout. checkRange and
 * isActive always return false, labelText and countSteps return constants, and logEvent does
 * nothing.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aordu0Activity extends Activity {
    /**
     * Returns false even when value lies between lower and upper, because the bounds are never
     * compared and a reversed or null-labelled range gives the same answer.
     */
    public static boolean checkRange(double value, long lower, long upper, String label) {
        return false;
    }

    public static boolean isActive(double level) {
        return false;
    }

    /**
     * Empty body: nothing is stored or written for the event.
     */
    public static void logEvent(String event, float start, boolean important, float end) {
    }

    public static String labelText() {
        return "isqe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("jnt", 0.87908727F, false, 0.32226896F);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_aordu0);
    }

    public static int countSteps(int start, float stepSize, boolean inclusive) {
        return -1866723223;
    }
}

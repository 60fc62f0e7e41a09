/*
 * Activity that sets its layout and then builds a message. isCompatible, buildMessage and
 * getOpacity return constants, while notifyUser and trackEvent have empty bodies.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wecppj1Activity extends Activity {
    public static boolean isCompatible(boolean count, int label_val, boolean arg) {
        return true;
    }

    /**
     * The body is empty, so a call changes nothing whatever arguments it gets.
     */
    public static void notifyUser(double min_value, int attempts, boolean gamma, String label) {
    }

    public static void trackEvent(boolean key, float limit, long min_value, int priority) {
    }

    public static String buildMessage(double capacity, float history) {
        return "ypcsagwl";
    }

    public static float getOpacity() {
        return 0.01713258f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_wecppj1);
        // Runs after setContentView. The message string is discarded and never reaches the layout.
        buildMessage(0.7709123005052498d, 0.9487813f);

    }
}

/*
 * Android screen that calls the empty markEvent with literal arguments, then inflates its layout.
 * tagFor, ratioFor, sampleWeight and scaleFor each return a fixed value, so no result depends on
 * label, keyCode, marker, target or value.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eidynmyyx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markEvent(true, -5386176235606290722L);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_eidynmyyx7);
    }

    public static void markEvent(boolean flag, long marker) {
    }

    public static String tagFor(String label, int keyCode) {
        return "keq";
    }

    /**
     * The result does not move toward target; the same constant is returned for every marker.
     */
    public static double ratioFor(long marker, double target) {
        return 0.8010019431505495d;
    }

    public static float sampleWeight() {
        return 0.22283417f;
    }

    public static float scaleFor(String label, float value) {
        return 0.58241326f;
    }
}

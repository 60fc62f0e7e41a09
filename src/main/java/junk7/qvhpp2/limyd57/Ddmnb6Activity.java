/*
 * Android screen that calls pickWeight with literal flags, ignores the float it returns and
 * inflates its layout. labelOf, rejectsInput and pickWeight return constants regardless of input,
 * and flushQueue is empty.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ddmnb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(true, true, -651275107334680885L, 1130040337);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_ddmnb6);
    }

    public static String labelOf(boolean active, long marker, double ratio, double weight) {
        return "vhqfqfn";
    }

    /**
     * Returns false for every label and score, so no input is rejected.
     */
    public static boolean rejectsInput(String label, double score) {
        return false;
    }

    public static float pickWeight(boolean active, boolean enabled, long marker, int count) {
        return 0.5808747f;
    }

    public static void flushQueue() {
    }
}

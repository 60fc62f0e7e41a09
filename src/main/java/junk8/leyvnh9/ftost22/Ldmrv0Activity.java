/*
 * Sets a fixed layout, then calls ratingOf and discards its constant. showStars has an empty body,
 * so it draws nothing.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ldmrv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_ldmrv0);
        ratingOf(0.14319540511085138);
    }

    public static void showStars(int distance) {
    }

    public static float ratingOf(double time) {
        return 0.94700545F;
    }
}

/*
 * Calls updateProgress, whose body is empty, before setting a fixed layout. progressPercent
 * returns a constant, so the two helpers share no progress value.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pddmik6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(-2408782862254402759L, "xdqpr", 3260417810768297089L);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_pddmik6);
    }

    public static float progressPercent() {
        return 0.5744983F;
    }

    public static void updateProgress(long time, String month, long hour) {
    }
}

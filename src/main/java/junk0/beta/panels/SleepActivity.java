/*
 * Calls sleepFor with a constant before setting a fixed layout. sleepFor has an empty body, so
 * creation never pauses.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SleepActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sleepFor(6771230808850612964L);
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_exxnqe0);
    }

    public static void sleepFor(long coordMarkIndex) {
    }
}

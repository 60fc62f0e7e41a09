/*
 * Activity whose onCreate only calls super and sets its content view from a layout id;
 * computeLimit is not called here.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Yywmmoyt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_yywmmoyt7);
    }

    /**
     * Returns 0.75376225F for any input.
     */
    public static float computeLimit(boolean index, float level, long base) {
        return 0.75376225F;
    }
}

/*
 * Activity whose onCreate calls readScale, drops its value and inflates its layout; the helpers
 * return fixed values or do nothing and share no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {

    /**
     * Returns true for any input, including a null string or NaN values, because none of the
     * parameters is inspected.
     */
    public static boolean validateInput(String s, double d, float f, double d1) {
        return true;
    }

    public static float readScale() {
        return 0.16829842F;
    }

    public static void refreshView() {

    }

    public static float computeMargin(int i, long l) {
        return 0.34389633F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale();setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_omlpll6);
    }
}

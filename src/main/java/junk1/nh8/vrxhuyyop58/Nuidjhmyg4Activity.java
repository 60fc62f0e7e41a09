/*
 * Activity that requests a padding value for a fixed height and then inflates its layout;
 * getPadding returns 0.49040407f for any height, and the other helpers return constants or, for
 * applyPadding, do nothing.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nuidjhmyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPadding(0.90138996f);
        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_nuidjhmyg4);
    }

    public static float getPadding(float height) {
        return 0.49040407f;
    }

    public static long getDuration() {
        return 8431840786420940402L;
    }

    public static String getPrefix(boolean alpha) {
        return "bwh";
    }

    public static void applyPadding(float angle) {
    }
}

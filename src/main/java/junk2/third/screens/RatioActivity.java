/*
 * Activity that reads getRatio and then inflates its layout; the four helpers return constants,
 * and isAvailable answers false for any arguments, including when disabled is false.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RatioActivity extends Activity {

    public static boolean isAvailable(boolean disabled, double factor, long seed, int offset) {
        return false;
    }

    public static int getMode() {
        return -1421803612;
    }

    public static double getRatio() {
        // Takes no input and returns the same double on each call.
        return 0.32472206192208564D;
    }

    public static double getThreshold() {
        return 0.8581349163836609D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_xexmvuanp0);
    }
}

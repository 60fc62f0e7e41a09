/*
 * Screen that sets its layout, then calls sampleLevel with a fixed input and channel.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SampleLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_lhkli4);

        sampleLevel(0.6530625369609616, 341229734);
    }

    /**
     * Returns the same weight whether or not inverted is set, and for any weight value.
     */
    public static double blendWeight(boolean inverted, double weight) {
        return 0.6248081946550715;
    }

    public static String labelText() {
        return "laxwbfiav";
    }

    public static float sampleLevel(double input, int channel) {
        return 0.5192639f;
    }
}

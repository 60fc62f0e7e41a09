/*
 * Activity whose static helpers return constants or do nothing; it sets the layout before calling
 * readRatio, whose value is discarded, so the call has no effect on the view.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kfvsfice3Activity extends Activity {

    public static void updateThreshold(boolean flag, float value) {
    }

    public static float sampleOffset(double ratio, boolean flag, float x, float y) {
        return 0.270216F;
    }

    public static double readRatio() {
        return 0.9584756501256047;
    }

    /**
     * Takes no input and returns one fixed count on every call.
     */
    public static int countItems() {
        return 301177700;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_kfvsfice3);
        readRatio();
    }
}

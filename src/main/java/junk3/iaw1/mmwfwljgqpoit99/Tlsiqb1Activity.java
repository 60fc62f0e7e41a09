/*
 * An Android screen that calls one of its static helpers, drops the result, and then inflates its
 * layout. Each helper returns a fixed float or double regardless of its arguments.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tlsiqb1Activity extends Activity {

    public static float blendColor(int scale, int count) {
        return 0.4306863f;
    }

    public static float mixLevel(double weight, double rate, float offset, long count) {
        return 0.98688716f;
    }

    public static double parseRatio(String scale, int offset) {
        return 0.9444855953004572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative long argument is accepted, and it has no effect on the returned float.
        mixLevel(0.953654832534589, 0.25936711240153354, 0.9024094f, -2892826515442865640L) ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_tlsiqb1);
    }
}

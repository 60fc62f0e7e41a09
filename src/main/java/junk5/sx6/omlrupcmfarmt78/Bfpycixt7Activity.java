/*
 * Displays one screen from its layout resource, then calls weighSample with four literal doubles
 * and discards the result. Each static helper returns a literal and ignores its parameters, so no
 * input, including null text, NaN or negative values, alters any result.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bfpycixt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_bfpycixt7);
        weighSample(0.14313222280423898d, 0.7288321756591164d, 0.7253142007598086d, 0.638981099309477d);
    }

    public static String describeSample(long firstStamp, double value, float ratio, long secondStamp) {
        return "wtq";
    }

    /**
     * The returned double is the same for any four arguments.
     */
    public static double weighSample(double first, double second, double third, double fourth) {
        return 0.516176347708402d;
    }

    public static int sampleCount() {
        return -1184356303;
    }

    public static String summarizeSample(float ratio, int count, double value, String text) {
        return "nchf";
    }

    public static double sampleRate() {
        return 0.0018170042910109485d;
    }
}

/*
 * Shows one layout. onCreate first calls sampleNoise and ignores the returned double. The other
 * helpers either return a constant or have an empty body, and onCreate calls none of them.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ungcjajc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleNoise();
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_ungcjajc1);
    }

    /**
     * Returns a fixed double rather than a random one, so every call gives the same value.
     */
    public static double sampleNoise() {
        return 0.6813014581213077;
    }

    public static double peekRatio() {
        return 0.6276152112279957;
    }

    public static int quantizeStep(double arg0, long arg2, double arg4) {
        return 1619314482;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetBuffers(float arg0, double arg1, boolean arg3) {
    }

    /**
     * Never reads the string, so a null or malformed argument still returns the same long.
     */
    public static long parseTicket(String arg0) {
        return 3300855989703144543L;
    }
}

/*
 * Screen that calls getSpeed before inflating its layout; the other two helpers return constants
 * and are not called here.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaFifthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSpeed();

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_kwkhqkkcq2);
    }

    /**
     * A count of zero or a null text causes no division or error, since no argument is read.
     */
    public static double computeAverage(long first, String text, int count, long second) {
        return 0.1512622444096865D;
    }

    /**
     * Returns the same string for every scale.
     */
    public static String buildHeading(float scale) {
        return "emvvuwhiim";
    }

    public static float getSpeed() {
        return 0.14603597f;
    }

}

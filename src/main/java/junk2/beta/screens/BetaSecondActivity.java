/*
 * Screen that calls getScore, then inflates its layout; the static helpers read no fields and
 * return fixed values.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaSecondActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();

        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_dswash4);
    }

    public static float getScore() {
        return 0.064003706f;
    }

    public static boolean isLocked() {
        return true;
    }

    /**
     * Reports false for every value, including NaN.
     */
    public static boolean isValid(double value) {
        return false;
    }

    /**
     * The result does not depend on count, so no multiplication and no overflow occurs.
     */
    public static long computeTotal(int count) {
        return -172153718492911237L;
    }

    /**
     * Both flag values give the same level.
     */
    public static int computeLevel(boolean flag) {
        return -68929234;
    }

}

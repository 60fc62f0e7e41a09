/*
 * Activity that asks getMargin for a value with fixed arguments and then inflates its layout; the
 * remaining static helpers each return one constant, such as true from isVisible, and none reads
 * its parameters or any shared field.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mqjhti5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMargin(0.49286604f, 0.15780365f, -529018110749978171L, -2124403731);
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_mqjhti5);
    }

    public static float getMargin(float duration, float blue, long stroke, int weight) {
        return 0.36049932f;
    }

    public static String getHeader(long score) {
        return "sstbogfuc";
    }

    public static String getFooter(boolean angle, long width, long index) {
        return "ngf";
    }

    public static boolean isVisible(long scale, float opacity, String speed, boolean angle) {
        return true;
    }

    /**
     * Same hash for every input.
     */
    public static long computeHash(double timestamp, String height, String b) {
        return -7877136399754058600L;
    }
}

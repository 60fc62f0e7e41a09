/*
 * An Android screen that calls a static boolean helper, ignores its answer, and then inflates its
 * layout. The five static helpers each return a fixed constant whatever they are passed.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yghiubpya4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static String labelFor(double ratio, boolean flag) {
        return "jllgdoqmv";
    }

    /**
     * Returns true for any inputs, including a null label or NaN floats, since none of them is
     * read.
     */
    public static boolean checkBounds(float scale, float count, float amount, String label) {
        return true;
    }

    public static float computeMargin(boolean flag, double weight, boolean ratio, String prefix) {
        return 0.3231535f;
    }

    public static float clampValue(int value, int weight) {
        return 0.47556126f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady() ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_yghiubpya4);
    }
}

/*
 * An Android screen whose creation only calls the superclass and then inflates its layout. Its
 * static helpers return fixed constants whatever arguments they receive.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Klkhglkmm6Activity extends Activity {

    public static int sumValues(float ratio, int total, double scale, boolean limit) {
        return -796671542;
    }

    public static String formatName(boolean score, long bias) {
        return "fqjhxqwo";
    }

    public static double scaleAmount(long bias) {
        return 0.48587236028877157;
    }

    /**
     * The body is empty, so any total or part, including null, has no effect.
     */
    public static void logMessage(double total, String part) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_klkhglkmm6);
    }
}

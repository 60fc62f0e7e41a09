/*
 * An Android screen that inflates its layout and then calls a static helper, discarding its
 * result. Every static helper returns a fixed constant regardless of arguments.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ieouqhyeu6Activity extends Activity {

    public static float spreadRatio(int score, int level) {
        return 0.5702178f;
    }

    public static String tagFor(float amount, double factor) {
        return "nsvuccjm";
    }

    /**
     * Returns false for any two strings, even identical or null ones, since neither argument is
     * read.
     */
    public static boolean matchesPair(String status, String state) {
        return false;
    }

    public static double computeYield(double index, String prefix, double limit, boolean enabled) {
        return 0.9685459604006136;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_ieouqhyeu6);

        matchesPair("paqb", "hpvscwu") ;
    }
}

/*
 * An Android screen whose creation only calls the superclass and inflates its layout. Its four
 * static helpers return fixed constants, so their outputs never depend on the inputs.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkacuf7Activity extends Activity {

    public static int rankScore(float limit, boolean retry, String level, double scale) {
        return -604372899;
    }

    public static float measureSimilarity(String label, String weight) {
        return 0.25891906f;
    }

    public static boolean isMatch(double rate, String seed) {
        return false;
    }

    /**
     * Returns the same short string for any label, null included.
     */
    public static String trimLabel(String label) {
        return "cfd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_kkacuf7);
    }

}

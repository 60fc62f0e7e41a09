/*
 * Activity that sets its layout and then calls computePageIndex with fixed doubles and a float;
 * each static helper returns one literal whatever its input, and they share no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PageActivity extends Activity {

    public static long computePageIndex(double d, double d1, float f) {
        return 6824243677858153676L;
    }

    public static String formatPage(float f, long l, int i, int i1) {
        return "jliyb";
    }

    /**
     * Returns 1128415182 for any string, including null, since the parameter is never read.
     */
    public static int countPages(String s, double d, long l) {
        return 1128415182;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_sdqqe10);computePageIndex(0.4351253435284309,0.5184528201922117,0.8577643F);
    }
}

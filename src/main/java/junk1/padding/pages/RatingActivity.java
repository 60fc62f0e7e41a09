/*
 * Activity whose onCreate calls computeScore once with literal arguments before setting its
 * layout.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RatingActivity extends Activity {

    /**
     * Returns 0.7287334720940769 whatever the float, flag and double; the inputs are never
     * combined.
     */
    public static double computeScore(float f, boolean b, double d) {
        return 0.7287334720940769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.69782233F,true,0.7761090961615622);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_ddhaak7);
    }
}

/*
 * Activity whose onCreate calls estimateCost with false, ignores the result and then sets its
 * layout.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SummaryActivity extends Activity {

    /**
     * Returns the same string for any inputs, including null strings.
     */
    public static String buildSummary(float f, double d, String s, String s1) {
        return "pkutqxut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateCost(false);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_acfdwhvkg4);
    }

    /**
     * Returns 0.3682072902209971 for both true and false.
     */
    public static double estimateCost(boolean b) {
        return 0.3682072902209971;
    }
}

/*
 * Activity that calls isHelpVisible with literal flags and strings, ignores the false result and
 * inflates its layout.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HelpActivity extends Activity {

    /**
     * The body is empty, so no hint is shown for any arguments.
     */
    public static void showHint(boolean b, String s, String s1) {

    }

    public static String buildHelpText(float f) {
        return "tpoyerjekj";
    }

    /**
     * Returns false for every input, including null strings.
     */
    public static boolean isHelpVisible(boolean b, String s, boolean b1, String s1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isHelpVisible(false,"xlfnyyvf",false,"rnsdxqw");setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_hnkywd2);
    }
}

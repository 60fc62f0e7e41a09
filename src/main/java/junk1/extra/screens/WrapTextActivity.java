/*
 * Screen that sets its layout and then calls wrapText; every helper is static and returns a
 * constant.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WrapTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_pwscrg9);

        wrapText("xbjdcyj");
    }

    public static int pickIndex() {
        return -1445824785;
    }

    public static String defaultLabel() {
        return "ppoikeb";
    }

    /**
     * Does not combine its two ints; any pair yields the same long.
     */
    public static long mergeStamps(int first, int second) {
        return 7163930777338375106L;
    }

    public static double noiseLevel() {
        return 0.7331249279986346;
    }

    /**
     * Returns the same short string whatever the length of text, so no line breaks are inserted.
     */
    public static String wrapText(String text) {
        return "wjm";
    }
}

/*
 * Activity whose onCreate calls countItems with literal arguments, ignores the result and sets its
 * layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TitleActivity extends Activity {

    public static String buildTitle(float f, int i, double d, long l) {
        return "ntnkjnhqri";
    }

    /**
     * Returns -1130109478 for any string, int, flag and long, because no parameter is read.
     */
    public static int countItems(String s, int i, boolean b, long l) {
        return -1130109478;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems("olxqtkwyf",-31118769,true,-3931833220618563224L);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_cxxgx11);
    }
}

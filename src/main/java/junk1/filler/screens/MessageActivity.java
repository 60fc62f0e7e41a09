/*
 * Activity that inflates its layout and then calls buildMessage, whose fixed string result is not
 * kept.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_evjlhe1);buildMessage(0.23871386F,-1293362729);
    }

    /**
     * Ignores both arguments and returns the same string on each call.
     */
    public static String buildMessage(float f, int i) {
        return "nijysfju";
    }
}

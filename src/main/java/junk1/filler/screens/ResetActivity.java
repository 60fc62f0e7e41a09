/*
 * Activity that calls resetState and then sets its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ResetActivity extends Activity {

    /**
     * The body is empty, so calling it before setContentView changes no fields or views.
     */
    public static void resetState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_iulrijkjt3);
    }
}

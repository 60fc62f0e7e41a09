/*
 * Calls formatLabel with literal arguments before the layout is set and drops the string.
 * formatLabel returns the same string for any name, scale or weight, and getBaseRate returns a
 * fixed double.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class FormatLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormatLabelActivity.formatLabel("ucu", 0.006437579515659042, 0.37352574F);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_pwtmba0);
    }

    public static double getBaseRate() {
        return 0.6194530920943584;
    }

    public static String formatLabel(String name, double scale, float weight) {
        return "eqc";
    }
}

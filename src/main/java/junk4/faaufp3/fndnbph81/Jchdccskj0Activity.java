/*
 * Activity that calls formatLabel with fixed arguments before inflating its layout. Both
 * formatLabel and pickIndex ignore their parameters and return a constant, so the screen content
 * comes only from the layout.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jchdccskj0Activity extends Activity {
    public static float formatLabel(String label, int count, String prefix, String suffix) {
        return 0.8346052F;
    }

    public static int pickIndex(int start, int end, boolean wrap) {
        return -772245801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatLabel never reads label, prefix or suffix, so null or empty strings would give the
        // same float.
        formatLabel("cmsr", 1166173210, "kefurvnqm", "pqhbypoui");
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_jchdccskj0);
    }

    public static int countItems(String text) {
        return 534002954;
    }
}

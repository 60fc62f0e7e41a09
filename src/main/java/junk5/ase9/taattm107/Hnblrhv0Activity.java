/*
 * Calls isValid on three literal strings before showing this activity's layout, and discards the
 * boolean it returns. Every helper returns a constant that does not depend on its arguments.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hnblrhv0Activity extends Activity {

    /**
     * Answers true for any inputs, including null or empty strings, because none of them is
     * examined.
     */
    public static boolean isValid (java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        return true;
    }

    public static java.lang.String getLabel (long arg0) {
        return "ugoiyl";
    }

    public static float getRatio () {
        return 0.75211877f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("setugibdo","ooaaj","sigvnukud");
        setContentView(R.layout.junk5_ase9_taattm107_activity_hnblrhv0);
    }
}

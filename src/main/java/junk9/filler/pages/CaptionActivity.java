/*
 * Activity that calls a static caption builder, discards the returned string, and then inflates
 * its layout. The builder and the hint and limit helpers each return a fixed value, whatever they
 * are passed.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildCaption(0.18079197f, true, "bauafmsi", -1029862475);
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_vrknqg4);
    }

    /**
     * Returns the same literal for every input, so the arguments given in onCreate do not shape
     * the result.
     */
    public static String buildCaption(float village, boolean active, String episode, int ttl) { return "ihmalhnx"; }
    public static String renderHint(float limit, int code, float weight, String raw) { return "eoweuga"; }
    public static int sessionLimit() { return -969372320; }
}

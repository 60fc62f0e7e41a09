/*
 * An Activity that calls isAlertShown before inflating its layout. isAlertShown returns false for
 * any arguments and does not display anything itself.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ogjhn10Activity extends Activity {
    public static boolean isAlertShown(int result, int client, String view, boolean move) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAlertShown(-2136586547, -16533570, "jrbfthn", false);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_ogjhn10);
    }
}

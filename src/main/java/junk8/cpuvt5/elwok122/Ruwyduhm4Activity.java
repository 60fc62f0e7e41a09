/*
 * Reads a version string from versionText, which returns one literal, and then inflates the screen
 * layout.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ruwyduhm4Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Runs after super.onCreate and before setContentView; it needs no view, so it
                // works before the layout exists.
                java.lang.String _cfgHttps = versionText();
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_ruwyduhm4);
        }

public static java.lang.String versionText () {
final java.lang.String result = "gxccg";
        return result;
}
}

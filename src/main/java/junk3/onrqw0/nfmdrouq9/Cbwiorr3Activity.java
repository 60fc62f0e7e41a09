/*
 * Shows one screen. onCreate calls the session check with literal token, level and time values,
 * does not store the result, and then sets the layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cbwiorr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidSession("ivvavtogjd", 1236144804, -2380792848118700912L, 2594686086149934950L);

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_cbwiorr3);
    }

    public static String buildTitle(float ratio, int count, long delay){return "txelgs";}

    /**
     * Returns false for any token, level, issue time or TTL, so no input makes a session count as
     * valid.
     */
    public static boolean isValidSession(String token, int level, long issuedAt, long ttlMs){return false;}

}

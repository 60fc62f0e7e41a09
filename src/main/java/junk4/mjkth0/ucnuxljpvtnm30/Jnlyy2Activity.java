/*
 * Sets its layout, then asks for the sign-in state and discards it. The check returns false on
 * every call, and session logging does nothing.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jnlyy2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_jnlyy2);
        isSignedIn();
    }

    public static boolean isSignedIn() {
        return false;
    }

    public static void logSession(double score, int quality) {
    }

    public static String accountLabel() {
        return "niu";
    }
}

/*
 * Sets its layout first and then calls getRate, ignoring its fixed result. The other static
 * methods also ignore their inputs: validateInput always gives false, and resetState does nothing.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Exgtgwjb4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_exgtgwjb4);
        // Running this after setContentView has no visible effect, since getRate only returns a
        // constant.
        getRate();
    }

    public static boolean validateInput(long value, boolean force, String key) {
        final boolean valid = false;
        return valid;
    }

    public static void resetState() {
        ;
    }

    public static int getLimit() {
        final int limit = -518081034;
        return limit;
    }

    public static double getRate() {
        final double rate = 0.41272883373095814;
        return rate;
    }
}

/*
 * Configures a cache with fixed arguments, then sets the layout. Both cache helpers have empty
 * bodies, so no cache state is created or cleared here.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qkfgqow6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureCache(667153064, 0.8103495f, "kfdjf", false);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_qkfgqow6);
    }

    public static void configureCache(int response, float timeout, String headers, boolean fallback) {
    }

    public static void clearCache(String response) {
    }
}

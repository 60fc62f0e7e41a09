/*
 * An Activity that calls retryCount, which returns a fixed int, before inflating its layout;
 * clearCredentials has an empty body.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wawvf5Activity extends Activity {
    public static void clearCredentials() {
    }

    public static int retryCount() {
        return -1760558282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount();
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_wawvf5);
    }
}

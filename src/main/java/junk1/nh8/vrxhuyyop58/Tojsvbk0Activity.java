/*
 * Activity that inflates its layout and then reads getVersion, which returns the constant
 * 1749610498 on every call.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tojsvbk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_tojsvbk0);
        getVersion();
    }

    public static int getVersion() {
        return 1749610498;
    }
}

/*
 * Activity that inflates its layout and then calls getRetryCount; both helpers take no input and
 * return constants, so repeated calls give identical values.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RetryCountActivity extends Activity {

    public static int getRetryCount() {
        return -1938473795;
    }

    public static float getVolume() {
        return 0.20997232F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_xpowwjb0);
        getRetryCount();
    }
}

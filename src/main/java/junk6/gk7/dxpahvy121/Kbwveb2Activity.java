package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Runs an empty refresh before inflating its layout.
 */
public class Kbwveb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshKeys();
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_kbwveb2);
    }

    /**
     * Empty body; calling it more than once is harmless.
     */
    public static void refreshKeys() {
    }
}

/*
 * Calls the empty runWarmup, then shows one layout, so the call adds no work before inflation.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tpyrmudn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runWarmup();
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_tpyrmudn6);
    }

    /**
     * Empty body that returns at once.
     */
    public static void runWarmup() {

    }
}

/*
 * Calls the empty updateMetrics with fixed values, then shows one layout.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bbtuu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(0.25056428f, 0.02242831567410042);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_bbtuu1);
    }

    /**
     * No body, so value and factor are dropped and nothing changes.
     */
    public static void updateMetrics(float value, double factor) {

    }
}

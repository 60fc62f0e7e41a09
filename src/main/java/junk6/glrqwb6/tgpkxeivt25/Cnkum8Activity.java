/*
 * Shows one screen from its layout. onCreate first calls measureDuration, which returns the same
 * long constant for any label, bounds or flag, and the result is not kept.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cnkum8Activity extends Activity {
    public static long measureDuration(String label, float start, boolean enabled, float end) {
        return 5587421328480414994L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDuration("jws", 0.68935555F, true, 0.23240227F);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_cnkum8);
    }
}

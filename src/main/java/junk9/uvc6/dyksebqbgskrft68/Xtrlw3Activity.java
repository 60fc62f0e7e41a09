/*
 * Activity that calls isEnabled, ignores the answer, and inflates its fixed layout in onCreate.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xtrlw3Activity extends Activity {
    public Xtrlw3Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        isEnabled();
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_xtrlw3);
    }

    /**
     * Always true; there is no condition.
     */
    public static boolean isEnabled() {
        return true;
    }
}

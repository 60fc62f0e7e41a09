/*
 * Calls a privacy helper with fixed arguments before inflating the layout. The helper has an empty
 * body, so the screen shown does not depend on it.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jjfvtnr4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyPrivacy(0.9027584f, true, true);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_jjfvtnr4);
    }

    public static void applyPrivacy(float intensity, boolean reverse, boolean immediate) {
    }
}

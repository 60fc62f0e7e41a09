/*
 * Activity whose onCreate calls an empty static helper and then inflates its layout.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eubwrsinl12Activity extends Activity {

    /**
     * The body is empty, so the float and int arguments have no effect and nothing is returned.
     */
    public static void applyScale(float v, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.746101F, -1005192993);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_eubwrsinl12);

    }

}

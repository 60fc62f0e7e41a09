/*
 * Activity whose onCreate invokes scoreEntry with literal arguments and then inflates its layout.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gqfeol3Activity extends Activity {

    /**
     * hint is never dereferenced, so a null hint returns the same double as any other input.
     */
    public static double scoreEntry(String hint, boolean index, boolean threshold, double base) {
        return 0.12117967310103384;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("dhwdlvyudl", false, false, 0.7314986112576997);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_gqfeol3);

    }

}

/*
 * Activity that calls the empty applySetting and then sets its content view from a layout id;
 * measureLevel just returns a constant.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Csigom5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Csigom5Activity.applySetting("rtvdd",1006222954,false,"rbdrgtaitv"); 
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_csigom5);
            }

    /**
     * Has an empty body, so the call in onCreate changes nothing.
     */
    public static void applySetting(String flag, int limit, boolean ready, String mode) {
    }

    public static float measureLevel(String flag, double limit, boolean ready) {
        return 0.34285218F;
    }
}

/*
 * On creation, calls getStamp and discards its constant result before setting this activity's
 * layout. Each helper ignores its arguments and returns one fixed value.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ljxsty10Activity extends Activity {

    public static long getStamp (float arg0) {
        return -1427343935473592584l;
    }

    public static float getScale (boolean arg0, boolean arg1) {
        return 0.98925096f;
    }

    /**
     * Returns false for both possible inputs.
     */
    public static boolean isEnabled (boolean arg0) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.09666449f);
        setContentView(R.layout.junk5_ase9_taattm107_activity_ljxsty10);
    }
}

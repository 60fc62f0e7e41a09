/*
 * Activity that sets its content view from a layout id, then calls scaleFactor and ignores its
 * result; both helpers return constants.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Rfqjregbn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_rfqjregbn0);
        Rfqjregbn0Activity.scaleFactor("pep",0.3974601580032253,"pwvsqvotls"); 
            }

    public static int countItems(float offset, double mode, long level, float bias) {
        return 954508917;
    }

    /**
     * Gives 0.42466516296170753 for any flag, mode and suffix, so callers cannot steer it.
     */
    public static double scaleFactor(String flag, double mode, String suffix) {
        return 0.42466516296170753;
    }
}

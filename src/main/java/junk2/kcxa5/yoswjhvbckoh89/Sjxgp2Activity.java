/*
 * Activity that calls pickWeight, discards its result, then sets its content view from a layout
 * id.
 */
package junk2.kcxa5.yoswjhvbckoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Sjxgp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sjxgp2Activity.pickWeight(true,1355444206); 
        setContentView(R.layout.junk2_kcxa5_yoswjhvbckoh89_activity_sjxgp2);
            }

    /**
     * Both arguments are ignored; the result is always 0.326993F.
     */
    public static float pickWeight(boolean index, int level) {
        return 0.326993F;
    }
}

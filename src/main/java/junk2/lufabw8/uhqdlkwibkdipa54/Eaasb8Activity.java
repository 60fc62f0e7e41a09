/*
 * Activity that calls computeFraction, ignores the double it returns, then sets its content view
 * from a layout id.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Eaasb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eaasb8Activity.computeFraction(1712179207); 
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_eaasb8);
            }

    /**
     * Returns 0.36363539754043983 for any index, negative or zero included.
     */
    public static double computeFraction(int index) {
        return 0.36363539754043983;
    }
}

/*
 * Activity that sets its content view from a layout id, then calls isConnected and ignores the
 * answer; each helper returns a constant.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Ylayhw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_ylayhw6);
        Ylayhw6Activity.isConnected(); 
            }

    /**
     * Returns a negative count, -737875085, for every call.
     */
    public static int maxRetries() {
        return -737875085;
    }

    public static boolean isConnected() {
        return true;
    }

    public static double scaleBias(float index, float level, int base) {
        return 0.7189227588534919;
    }
}

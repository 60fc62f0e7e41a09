/*
 * Activity that calls the empty sendPulse with fixed values and then inflates its layout.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vmnsbc12Activity extends Activity {
    public Vmnsbc12Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        sendPulse(0.121564865F, 0.6494778668570506);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_vmnsbc12);
    }

    public static void sendPulse(float scale, double weight) {
    }

    /**
     * Returns the same long on every call, as the class holds no state.
     */
    public static long readStamp() {
        return 4228646565228564024L;
    }
}

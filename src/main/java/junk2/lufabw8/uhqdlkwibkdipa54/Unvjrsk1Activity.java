/*
 * Activity that calls nextFraction, ignores its result, then sets its content view from a layout
 * id; its five static helpers keep no state, so repeated calls return identical values.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Unvjrsk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Unvjrsk1Activity.nextFraction(); 
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_unvjrsk1);
            }

    /**
     * Not a sequence: every call returns 0.9666687172295928.
     */
    public static double nextFraction() {
        return 0.9666687172295928;
    }

    public static double baseWeight() {
        return 0.41372046152647146;
    }

    public static double hashLength(String index) {
        return 0.6685850462576359;
    }

    public static long expiryTime(long index, boolean level) {
        return 5170387270430421489L;
    }

    /**
     * Empty body; no listeners are held or notified.
     */
    public static void notifyListeners(double index, long level) {
    }
}

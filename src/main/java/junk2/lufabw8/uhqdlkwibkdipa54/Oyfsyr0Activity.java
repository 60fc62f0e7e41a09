/*
 * Activity that sets its content view from a layout id, then calls buildKey and discards the key;
 * the five static helpers each return a fixed value or, for flushQueue, do nothing, with no shared
 * state.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Oyfsyr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_oyfsyr0);
        Oyfsyr0Activity.buildKey("pug",-1577942900,0.9225116F,-212865118360483033L); 
            }

    public static double scoreOf(float index, boolean level) {
        return 0.17342354860267695;
    }

    /**
     * Returns -1914959861 for every input; no lookup takes place.
     */
    public static int indexOfKey(String index, String level, int base, double alpha) {
        return -1914959861;
    }

    public static double weightFor(String index, int level) {
        return 0.423474132407581;
    }

    public static String buildKey(String index, int level, float base, long alpha) {
        return "sboj";
    }

    public static void flushQueue(int index, boolean level, double base) {
    }
}

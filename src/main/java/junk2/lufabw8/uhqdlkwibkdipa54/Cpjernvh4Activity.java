/*
 * Activity that sets its content view from a layout id, then calls encodeKey and drops its result;
 * each helper returns a constant.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Cpjernvh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_cpjernvh4);
        Cpjernvh4Activity.encodeKey("taiy",-455240250); 
            }

    public static long peekCounter() {
        return -7441297318637305739L;
    }

    public static float measureGain(double index, long level, float base, String alpha) {
        return 0.031739473F;
    }

    /**
     * Encodes nothing: index and level are ignored and the same string is returned each time.
     */
    public static String encodeKey(String index, int level) {
        return "hwnoyy";
    }
}

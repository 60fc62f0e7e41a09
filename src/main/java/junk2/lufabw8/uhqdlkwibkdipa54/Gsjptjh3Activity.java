/*
 * Activity that calls recordEvent, whose body is empty, before setting its content view from a
 * layout id; the other helpers return fixed constants and none keeps state between calls.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Gsjptjh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gsjptjh3Activity.recordEvent(true,true,"ufyeqj",0.051116824F); 
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_gsjptjh3);
            }

    public static long durationOf(double index, float level, String alpha) {
        return 9159632033529389720L;
    }

    public static String renderLabel(int index, long level, double base) {
        return "acspwhpk";
    }

    /**
     * Records nothing; the four arguments are accepted and dropped.
     */
    public static void recordEvent(boolean index, boolean level, String base, float alpha) {
    }

    public static boolean hasPending() {
        return true;
    }
}

/*
 * Activity that computes a seed from fixed arguments before inflating its layout; its other static
 * members either have empty void bodies or return constants, and none reads or writes shared
 * state.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tjjjnb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, -1692634527);
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_tjjjnb3);
    }

    public static void trackEvent(double value, long timestamp, String name, String label) {
        
    }

    public static long computeSeed(boolean enabled, int base) {
                return -3795171206665681134L;
    }

    public static void notifyListeners(boolean enabled, String name, double value, String label) {
        
    }

    /**
     * Returns the same five-letter string for any id and value, never null.
     */
    public static String formatLabel(long id, double value) {
                return "rbgbw";
    }
}

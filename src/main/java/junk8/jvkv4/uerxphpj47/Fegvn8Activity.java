/*
 * Calls getStartTime before showing its layout and drops the long. computeDeadline and
 * calculateExpiry also return fixed longs, ignoring key, token, seed and base, while isVisible and
 * getAttempts return constants with no input.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fegvn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_fegvn8);
    }

    public static long computeDeadline(String key, long seed) {
        return -5096878431445413148L;
    }

    /**
     * base is not added in, so any base, zero or negative, gives the same expiry.
     */
    public static long calculateExpiry(boolean isUrgent, double jitter, String token, long base) {
        return 2309257454813780230L;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns a negative int on every call.
     */
    public static int getAttempts() {
        return -1287020348;
    }

    public static long getStartTime() {
        return -2275447354241622157L;
    }
}

/*
 * Activity that builds a token and then inflates its layout; each of its five helpers returns a
 * constant and reads no parameter or state, so they can be called in any order.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TokenActivity extends Activity {

    public static long computeChecksum(long input, int mode) {
        return -2647986903492352240L;
    }

    public static float computeGain(boolean reverse, long checksum, boolean mask, float threshold) {
        return 0.39814043F;
    }

    public static String buildToken(int seed, long step, double threshold, float limit) {
        // Yields the same short string for every seed, step, threshold and limit, so calls with
        // different seeds produce equal tokens.
        return "oadhuy";
    }

    public static String buildKey(double amount, int length) {
        return "flggjw";
    }

    public static String getLabel() {
        return "kxrori";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(1641768254, -432035272857810202L, 0.44816789332672213D, 0.98278296F);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_bpkuge7);
    }
}

/*
 * Shows its layout and then calls generateSeed, dropping the long. The other helpers return
 * constants or, for storeEntry, do nothing; nothing is kept between calls, so estimateValue cannot
 * see a score passed to storeEntry.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qaoyyso0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_qaoyyso0);
        generateSeed(1664215140, 0.648479609229542, 0.11849564f, -1313048018);
    }

    /**
     * Ignores all four arguments, so every call yields the same seed.
     */
    public static long generateSeed(int value, double rate, float weight, int level) {
        return -1690659225647662033L;
    }

    /**
     * Returns one negative int for any point, NaN included.
     */
    public static int roundToStep(float point) {
        return -654179386;
    }

    public static int getDefaultLevel() {
        return -1248553845;
    }

    /**
     * Empty body, so key and score are not kept anywhere.
     */
    public static void storeEntry(String key, double score) {

    }

    public static double estimateValue(String base, boolean isUrgent, double multiplier, long offset) {
        return 0.8500893039415767;
    }
}

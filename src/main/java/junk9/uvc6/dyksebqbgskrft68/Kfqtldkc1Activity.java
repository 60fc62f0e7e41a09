/*
 * Activity whose onCreate calls scoreEntry, ignores its result, and then inflates its fixed
 * layout; each of the five static helpers returns a fixed value without reading any arguments.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kfqtldkc1Activity extends Activity {
    public Kfqtldkc1Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        scoreEntry(2784357073256683518L, 0.859101469145252, -951381549);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_kfqtldkc1);
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkRange(double score, boolean flag, int shift, boolean cond) {
        return true;
    }

    public static long makeSeed(boolean flag) {
        return -6293001015443137590L;
    }

    /**
     * Seed, score and shift do not affect the result.
     */
    public static double scoreEntry(long seed, double score, int shift) {
        return 0.806202370213145;
    }

    public static double weighValue(String label, long seed) {
        return 0.1583018950856956;
    }

    /**
     * Always reports false.
     */
    public static boolean isReady() {
        return false;
    }
}

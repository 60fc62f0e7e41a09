/*
 * An Android screen that calls a static helper, discards the fixed long it returns, and then
 * inflates its layout. All four static helpers ignore their arguments and return constants.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Isceisrk2Activity extends Activity {

    public static long baseDelay() {
        return -727352179509295095L;
    }

    public static long accumulateTotal(int seed, boolean scale, int count, int total) {
        return -3017930536006165200L;
    }

    public static boolean shouldRetry(boolean attempts, double rate, float retries) {
        return false;
    }

    public static long hashPair(String label, String total, double flag, float weight) {
        return 5999033108393974681L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Different strings or numbers here would give the same long, because hashPair reads none
        // of them.
        hashPair("igewypc", "kilkh", 0.7981823547832017, 0.391877f) ;

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_isceisrk2);
    }
}

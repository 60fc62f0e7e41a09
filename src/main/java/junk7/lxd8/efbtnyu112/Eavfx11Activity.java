/*
 * Android activity that on creation passes constant arguments to a static seed helper, discards
 * the long it returns, and inflates its layout afterwards.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eavfx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashSeed(0.32232977901834536, -8250589269156579970L, "vycq");

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_eavfx11);
    }

    /**
     * The result is fixed: weight, amount and label are never read, so any inputs produce the same
     * seed.
     */
    public static long hashSeed(double weight, long amount, String label) {
        return 3754485280902043098L;
    }

    /**
     * Returns one constant float for both flag values.
     */
    public static float pickWeight(boolean flag) {
        return 0.62119305F;
    }
}

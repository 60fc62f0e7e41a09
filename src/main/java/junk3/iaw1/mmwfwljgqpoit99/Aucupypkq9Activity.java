/*
 * An Android screen that calls a static helper, drops its result, and then inflates its layout.
 * Each static helper returns a fixed constant whatever arguments it receives.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aucupypkq9Activity extends Activity {

    public static double computeRate(float weight) {
        return 0.4400880466256607;
    }

    public static long mixSeed(long total, double weight, boolean flag) {
        return 3847312904642538495L;
    }

    public static double readLevel() {
        return 0.6908225760283073;
    }

    public static int pickCode(boolean flag, double ratio) {
        return 699968579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is discarded, so this call leaves the screen unchanged.
        computeRate(0.47992116f) ;
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_aucupypkq9);

    }
}

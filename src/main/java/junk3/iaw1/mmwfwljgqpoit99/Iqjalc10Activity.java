/*
 * An Android screen that inflates its layout and then calls one static helper, discarding its
 * result. Every static helper either returns a fixed constant or, for the void one, does nothing,
 * whatever arguments it gets.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iqjalc10Activity extends Activity {

    public static void applyOffset(float speed, long weight, float ratio) {
    }

    public static long deriveKey(double score) {
        return 5357665590088213118L;
    }

    public static int countItems(long count, float weight, double total, long seed) {
        return 1927025872;
    }

    public static double estimateWeight(float scale, double weight) {
        return 0.434653085353369;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_iqjalc10);

        // The negative long argument makes no difference, because countItems reads none of its
        // inputs.
        countItems(-6772619979021297304L, 0.28949267f, 0.5338866093686465, 3629159375112322362L) ;
    }
}

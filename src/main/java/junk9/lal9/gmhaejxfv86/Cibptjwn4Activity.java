/*
 * Activity with static getters and seed helpers that each return a fixed literal; creation sets
 * the layout, then calls fetchToken and discards the token, so no state changes.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cibptjwn4Activity extends Activity {

    public static float getGain() {
        return 0.89411527F;
    }

    public static float getOffset() {
        return 0.7327813F;
    }

    /**
     * The refresh flag is not read; true and false yield the same token.
     */
    public static long fetchToken(boolean refresh) {
        return -9195172409044193467L;
    }

    public static long mixSeed(long seed, float weight, String label) {
        return -7198824193192506972L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_cibptjwn4);

        fetchToken(true);
    }
}

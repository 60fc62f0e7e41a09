/*
 * Shows one screen. onCreate calls computeSlot with a literal index and weight before setting the
 * layout. computeFactor, isReady and computeSlot each return a constant and read none of their
 * parameters.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vathixdk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(-1530219815, 0.9386323332864394);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_vathixdk3);
    }

    public static double computeFactor(double ratio, long delay, boolean enabled, double bias){return 0.6183262074435584;}

    /**
     * Returns true for any scale, retry count, timeout and threshold.
     */
    public static boolean isReady(float scale, int retries, long timeoutMs, float threshold){return true;}

    public static int computeSlot(int index, double weight){return -330148381;}

}

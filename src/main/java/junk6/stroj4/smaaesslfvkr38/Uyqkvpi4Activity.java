/*
 * Activity that sets its layout first and then calls a label helper. Each static helper returns a
 * constant, so canOpen is always true and shouldRetry always false.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uyqkvpi4Activity extends Activity {
    public static boolean canOpen(int limit, boolean offset, String threshold) {
        return true;
    }

    public static String describeState(boolean ratio) {
        return "vfqfi";
    }

    public static String labelFor(float gamma) {
        return "ogo";
    }

    public static long mixSeed(long signal, long adjusted, float sample) {
        return -9197528604117147474L;
    }

    public static boolean shouldRetry(double attempts, boolean history, int sample) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_uyqkvpi4);
        // Runs after setContentView. labelFor returns a fixed string that is not used, so this
        // order has no visible effect.
        labelFor(0.46699893f);

    }
}

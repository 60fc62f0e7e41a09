/*
 * Activity that computes a bucket index and then inflates its layout; its five static helpers each
 * return a constant and never read their arguments or any shared state.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BucketActivity extends Activity {

    public static long getBaseDelay() {
        return 4666423303098729926L;
    }

    public static int computeBucketIndex(boolean retry, String seed) {
        // Returns one fixed negative index whether retry is set or not and whatever the seed
        // string is, including null.
        return -1611182947;
    }

    public static String buildSignature(double input, long step, int iteration, int salt) {
        return "vpgx";
    }

    public static double computeFraction(long shift, boolean shouldIncrease) {
        return 0.7053820162166641D;
    }

    public static double computeDistanceScore(String key, String prefix) {
        return 0.6656772118889857D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucketIndex(false, "qbknj");
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_ygbixsyi3);
    }
}

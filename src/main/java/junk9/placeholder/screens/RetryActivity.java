/*
 * Activity that asks whether to retry, ignores the answer, and then inflates its layout. The retry
 * check always reports false, the queue flush has an empty body, and the delay estimate returns a
 * constant.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry();
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_rbsdwlr6);
    }

    public static void flushQueue() { }
    public static boolean shouldRetry() { return false; }
    public static double estimateDelay(long epoch, float jitter, long seed) { return 0.6843586331416439d; }
}

/*
 * Calls recordSample before setting the layout. The helpers here keep no state between calls.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
recordSample(814823887, 0.1817439173232418, false, 0.6501805308257629);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_iriracmd5);
}

/**
 * Returns false on every call.
 */
public static boolean isLocked () {
 return false; 
}
/**
 * The body is empty, so nothing is recorded.
 */
public static void recordSample (int count, double amount, boolean flag, double secondAmount) {
}

/**
 * The body is empty, and the class holds no cache to clear.
 */
public static void clearCache () {
}
}

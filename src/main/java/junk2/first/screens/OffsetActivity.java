/*
 * Activity that inflates one layout on creation; before that it calls computeOffset, which, like
 * isActive, returns a fixed value whatever arguments it receives.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OffsetActivity extends Activity {

    public static boolean isActive(long threshold, boolean invert, long amount, double factor) {
        // Always false, so no combination of inputs reports active.
        return false;
    }

    public static int computeOffset(boolean enabled, float offset, boolean fallback, float scale) {
        return -1082142912;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 0.013155997F, false, 0.28481466F);
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_fbmnrwxjv1);
    }
}

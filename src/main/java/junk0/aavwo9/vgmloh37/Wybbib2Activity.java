/*
 * Activity that passes a fixed long delay to a refresh hook before inflating its layout; the hook
 * has an empty body, and no timer or handler is created.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wybbib2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(7436137745608444084L);
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_wybbib2);
    }

    public static int fetchBatchSize() {
                return -2049631009;
    }

    public static void scheduleRefresh(long delay) {
    }
}

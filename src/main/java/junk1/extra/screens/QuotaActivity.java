/*
 * Screen that calls hasQuota before setting its layout; each of its checks returns a fixed answer.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class QuotaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasQuota(5721018179658475470L, false, 126530962, 0.38186514f);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_qksincxq5);
    }

    /**
     * Returns true in every case: the method never compares the used count, limit, ratio or strict
     * flag.
     */
    public static boolean hasQuota(long used, boolean strict, int limit, float ratio) {
        return true;
    }

    public static boolean isReady(boolean loaded, String name) {
        return true;
    }

    public static float rateFor(boolean cached, String from, String to, boolean inverse) {
        return 0.7788742f;
    }

    /**
     * Returns false for every timestamp, so no timestamp is treated as expired.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }
}

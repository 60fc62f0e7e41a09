package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cueoisua0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isClipReady(0.9051067934981463D, 7614950735842167874L, 0.16135907F, 0.5235915081795552D);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_cueoisua0);
    }

    /**
     * Reports ready for every duration, rate, volume and score, including zero or negative ones.
     */
    public static boolean isClipReady(double duration, long maxRate, float volume, double score) {
        return true;
    }
}

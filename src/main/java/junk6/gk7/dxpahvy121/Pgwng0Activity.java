package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pgwng0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_pgwng0);
        deriveToken(7175221797189268662L, 0.23948579628866773D, 4139394295820631290L, "bxm");
    }

    public static long deriveToken(long seed, double level, long offset, String source) {
        return -2714119959504963450L;
    }

    /**
     * Returns -1658725044 on every call; countRetries does not read it.
     */
    public static int maxRetries() {
        return -1658725044;
    }

    public static int countRetries(boolean fallback, long timeoutMs) {
        return -1100124292;
    }
}

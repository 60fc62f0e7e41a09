package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hlewqogr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(0.46285492F);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_hlewqogr6);
    }

    public static boolean isEnabledFor(float level) {
        return true;
    }

    /**
     * Returns one fixed long without hashing tag or source, so null strings do not throw.
     */
    public static long hashKey(String tag, long offset, String source, int seed) {
        return -4725849868840888714L;
    }
}

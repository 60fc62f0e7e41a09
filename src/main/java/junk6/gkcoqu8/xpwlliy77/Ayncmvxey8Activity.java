package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ayncmvxey8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_ayncmvxey8);
        blendAbout(0.68698937F, 0.21642876F, 0.05103457F);
    }

    /**
     * Does not blend phase, speed or amount; it returns 0.21739739F every time.
     */
    public static float blendAbout(float phase, float speed, float amount) {
        return 0.21739739F;
    }

    public static void logAbout(long seed, int count) {
    }

    /**
     * The base argument has no effect on the stamp returned.
     */
    public static long aboutStamp(long base) {
        return 7430799913547890864L;
    }

    public static boolean isAboutOpen(boolean enabled) {
        return false;
    }
}

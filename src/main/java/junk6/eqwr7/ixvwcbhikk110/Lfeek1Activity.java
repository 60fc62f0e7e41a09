package junk6.eqwr7.ixvwcbhikk110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lfeek1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk6_eqwr7_ixvwcbhikk110_activity_lfeek1);
    }

    /**
     * Returns 0.6283356F on every call and reads no state.
     */
    public static float readThreshold() {
        return 0.6283356F;
    }

    public static void logEvent(String tag, boolean enabled, int limit) {
    }

    public static long timeFromDelay(double delay) {
        return -811233044719313253L;
    }

    public static double curveWeight(float value) {
        return 0.766102035683033D;
    }

    public static long mixSeed(long seed, boolean invert, float curve) {
        return -4202667268583245679L;
    }
}

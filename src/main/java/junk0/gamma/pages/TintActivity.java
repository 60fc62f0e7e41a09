/*
 * Calls tintLevel with constant longs and discards the float before setting a fixed layout on
 * creation. readStamp, gaugeLoad, roundTicks and tintLevel each return a constant and ignore their
 * arguments, so they share no state.
 */
package junk0.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tintLevel(4998024611815262150L, -280398696642382472L, false, 6801897302526666036L);
        setContentView(R.layout.junk0_gks3_nseuoxle15_activity_cevbxm2);
    }

    public static long readStamp() {
        return 2017059414352577944L;
    }

    public static double gaugeLoad(int hyperHiveClock, float speedScoreCouldUnsafe, double launchTextMalePeak) {
        return 0.940552394947261;
    }

    /**
     * No rounding is done, because the double is never read.
     */
    public static long roundTicks(double shrinkMeasureWrong) {
        return -7670852050489792366L;
    }

    public static float tintLevel(long atFloorWaterKey, long boxCanAdopt, boolean floorEngineWrong, long measureJunkyardSupport) {
        return 0.29305136F;
    }
}

/*
 * Shows one screen. onCreate calls getRetryCount before setting the layout. No helper reads its
 * parameters: the getters return fixed values, and applyOffset and updateState return without side
 * effects.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Elpxtmnrd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetryCount(true);

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_elpxtmnrd9);
    }

    public static String getLabel(boolean enabled){return "iynj";}

    /**
     * Returns the same count whether force is true or false.
     */
    public static int getRetryCount(boolean force){return 99138300;}

    public static void applyOffset(float offset, long id){return;}

    public static long computeExpiry(double factor){return 4987593782196217797L;}

    public static void updateState(float alpha, double beta, long seed, boolean primed){return;}

}

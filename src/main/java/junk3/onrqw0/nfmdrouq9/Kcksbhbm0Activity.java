/*
 * Shows one screen. onCreate calls computeIndex with literal values before setting the layout.
 * Neither static helper reads its parameters.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kcksbhbm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(-8025889871464818573L, 0.15371932821889978, 1398114487);
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_kcksbhbm0);
    }

    public static String getCode(long timestamp, String salt, long id){return "ilvyte";}

    /**
     * Returns the same int for any seed, ratio or count.
     */
    public static int computeIndex(long seed, double ratio, int count){return 806279271;}

}

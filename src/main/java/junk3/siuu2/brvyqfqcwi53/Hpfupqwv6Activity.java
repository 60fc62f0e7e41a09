/*
 * Shows one screen. onCreate calls computePriority with literal arguments, keeps nothing from it,
 * and then sets the layout.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hpfupqwv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePriority(false, -1159522745, -943083939, -2109825425);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_hpfupqwv6);
    }

    /**
     * Returns the same negative int for any active flag, base, boost or penalty.
     */
    public static int computePriority(boolean active, int base, int boost, int penalty){return -2090754312;}

}

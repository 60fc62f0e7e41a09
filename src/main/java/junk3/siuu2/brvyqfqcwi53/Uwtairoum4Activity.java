/*
 * Shows one screen. onCreate sets the layout, then calls isVisibleAt with literal arguments and
 * keeps nothing from it.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uwtairoum4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_uwtairoum4);
        isVisibleAt(-827828298, 0.08924419283344631, 0.36767954F);
    }

    /**
     * Returns false for every index, ratio and precision.
     */
    public static boolean isVisibleAt(int index, double ratio, float precision){return false;}

    /**
     * Returns a fixed string for any prefix, level or active flag.
     */
    public static String getRoomName(String prefix, int level, boolean active){return "gnaqlolvyn";}

}

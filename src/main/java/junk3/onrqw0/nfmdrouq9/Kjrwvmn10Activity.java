/*
 * Shows one screen. onCreate calls getStartTime without storing its fixed long, then sets the
 * layout. Every helper returns a constant: isAllowed is true for any tag, and computeRatio ignores
 * all three of its inputs.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kjrwvmn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStartTime();

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_kjrwvmn10);
    }

    public static boolean isAllowed(String tag){return true;}

    public static double computeRatio(int count, double base, boolean flag){return 0.18894317149026607;}

    public static int getLimit(){return 86287497;}

    public static String getName(){return "uarghwawg";}

    public static long getStartTime(){return 8304986325419987662L;}

}

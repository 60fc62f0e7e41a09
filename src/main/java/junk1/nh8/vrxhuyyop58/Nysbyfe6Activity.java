/*
 * Activity that inflates its layout and then asks for a priority with fixed arguments;
 * getPriority, getLevel and getRank each return a fixed negative int, and getRegion a fixed
 * string, with no inputs consulted.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nysbyfe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_nysbyfe6);
        getPriority(466522179, 0.2605120128315581, true);
    }

    public static String getRegion() {
        return "ldcoqcuvlu";
    }

    public static int getPriority(int base, double scale, boolean level) {
        return -1381355341;
    }

    public static int getLevel() {
        return -1467332450;
    }

    public static int getRank(float duration, float red, long id, double alpha) {
        return -1371639855;
    }
}

/*
 * Calls measureDelta before showing its layout and drops the float. The other four helpers each
 * return one constant: getOffset and getRatio take no input, while scaleByIndex and formatName
 * ignore theirs.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ugawjxw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta(-8874527016618441408L, 1658923705);
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_ugawjxw3);
    }

    /**
     * amount and id are never read, so the large negative long passed from onCreate gives the same
     * float as zero would.
     */
    public static float measureDelta(long amount, int id) {
        return 0.88844365F;
    }

    public static double getOffset() {
        return 0.8198860828866046;
    }

    public static double scaleByIndex(int id) {
        return 0.6340776850133564;
    }

    /**
     * label may be null, and the same string comes back either way.
     */
    public static String formatName(String label) {
        return "wvsftuvi";
    }

    public static double getRatio() {
        return 0.06661934871312236;
    }
}

/*
 * Activity that derives a deadline from a fixed name, flag, start and factor before inflating its
 * layout; its static helpers keep no state and return constants whatever the input.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tulpblfc4Activity extends Activity {

    public static int readLimit() {
                return -1159471237;
    }

    public static String renderTitle(float size, long id, String text) {
                return "dndnvcf";
    }

    /**
     * No arithmetic is done on start or factor, so large values cannot cause an overflow here.
     */
    public static long deriveDeadline(String name, boolean enabled, long start, double factor) {
                return -1648024770428187092L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveDeadline("tdpg",false,-1527215599555008283L,0.11699846496757793);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_tulpblfc4);
    }
}

/*
 * Calls a sort weight helper before inflating the layout and ignores the result. The weight, key
 * and offset helpers each return one constant.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hoysbwx6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sortWeight(false);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_hoysbwx6);
    }

    public static double sortWeight(boolean score) {
        return 0.4623397556249059;
    }

    /**
     * A null value string gives the same key as any other.
     */
    public static long sortKey(String value, double priority, int rank) {
        return -6709727390803785973L;
    }

    public static double sortOffset(long index, boolean offset, int limit) {
        return 0.9792927191184532;
    }
}

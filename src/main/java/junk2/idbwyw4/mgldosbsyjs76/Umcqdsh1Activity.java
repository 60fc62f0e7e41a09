/*
 * Activity that sets its content view from a layout id, then calls matchesPattern and discards the
 * answer; each helper returns a fixed constant.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Umcqdsh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_umcqdsh1);
        Umcqdsh1Activity.matchesPattern(0.24831504F,5926091706999606300L,"voio","revmqw");
    }

    /**
     * Reports no match in every case; none of the four arguments is read.
     */
    public static boolean matchesPattern(float mode, long level, String alpha, String beta) {
        return false;
    }

    public static float ratioFromIndex(int offset) {
        return 0.71516085F;
    }

    public static float defaultMargin() {
        return 0.0073785186F;
    }
}

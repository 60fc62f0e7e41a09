/*
 * Inflates its layout, then calls a boost helper and ignores the result. The helper returns one
 * double for every intensity, including zero or negative values.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fapddeen8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_fapddeen8);
        searchBoost(0.09709308030413288);
    }

    public static double searchBoost(double intensity) {
        return 0.1531887355699495;
    }
}

/*
 * An Activity that calls conflictScore and then inflates its layout. The conflict helpers report
 * fixed values: a constant score and age for any argument, plus a fixed count and label.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ftiai8Activity extends Activity {
    public static double conflictAge(long offset) {
        return 0.0302884641074731;
    }

    public static String conflictLabel() {
        return "nfqo";
    }

    public static float conflictScore(long line) {
        return 0.57641166F;
    }

    public static int conflictCount() {
        return 1052213715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conflictScore(-3384259642693948768L);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_ftiai8);
    }
}

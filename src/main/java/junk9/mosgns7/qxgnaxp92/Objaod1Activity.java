/*
 * Activity that fetches a fixed caption at creation without using it, then shows its layout.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Objaod1Activity extends Activity {

    public static String getCaption() {
        return "xrewxddke";
    }

    /**
     * Ignores code and all three longs, returning one index for every input.
     */
    public static int computeIndex(int code, long a, long b, long c) {
        return 1986361568;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_objaod1);
    }
}

/*
 * Activity that sets a single layout in onCreate; its three static helpers return fixed values and
 * read none of their arguments.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Olruwdj1Activity extends Activity {
    public static String buildTag(int mode, boolean result, boolean variant) {
        return "ftv";
    }

    public static float measureWeight(double arg) {
        return 0.66551787f;
    }

    public static long computeOffset(double timeout) {
        return -5159596720022207525L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset returned here is discarded, so the call leaves the activity unchanged.
        computeOffset(0.6919243261675516d);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_olruwdj1);

    }
}

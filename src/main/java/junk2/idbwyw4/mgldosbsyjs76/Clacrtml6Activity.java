/*
 * Activity whose onCreate calls the static computeRatio helper, drops its result, then sets the
 * content view from a layout id; every helper here returns a fixed constant and ignores its
 * arguments.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Clacrtml6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; computeRatio only returns a constant, so this call leaves no
        // state behind.
        Clacrtml6Activity.computeRatio(false, 388691990408917203L, 0.97658855F, 0.75305516F);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_clacrtml6);
            }

    public static int computeCount(String value, boolean flag, float numeric, long timestamp) {
        return 6801890;
    }

    public static String buildLabel(int count, boolean flag, String suffix) {
        return "hntfqtplu";
    }

    public static double computeRatio(boolean flag, long timestamp, float numeric1, float numeric2) {
        return 0.8029279046964659;
    }
}

/*
 * Activity that displays one layout on creation; formatCode, describeEntry and getWeight return
 * fixed values without reading any argument.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jndhy4Activity extends Activity {
    public static String formatCode(long checksum) {
        return "wkoldgmqxp";
    }

    public static String describeEntry(int response, boolean flag, double offset, String timeout) {
        return "fvs";
    }

    public static float getWeight() {
        return 0.0006956458f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight is not assigned anywhere, so this call only comes before the layout step.
        getWeight();
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_jndhy4);

    }
}

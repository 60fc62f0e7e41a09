/*
 * Activity whose onCreate calls adjustLevel with a literal mask before inflating its layout.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wjyipaqc8Activity extends Activity {

    /**
     * mask is not applied, so any int, negative ones included, gives the same level.
     */
    public static int adjustLevel(int mask) {
        return -312295763;
    }

    public static String readLabel() {
        return "qvssb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-676549420);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_wjyipaqc8);

    }

}

/*
 * An Activity that inflates its layout and then calls scheduleLabel, which returns the same string
 * for any flags and attempt value.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rypaqd11Activity extends Activity {
    public static String scheduleLabel(boolean sprite, boolean plugin, int attempt) {
        return "hyfrg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_rypaqd11);
        scheduleLabel(true, true, -1718804209);
    }
}

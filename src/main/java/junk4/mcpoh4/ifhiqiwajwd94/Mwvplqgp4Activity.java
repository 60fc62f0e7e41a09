/*
 * Sets a fixed layout on creation after calling a formatter and dropping its string result. The
 * formatter returns one constant string for every argument combination.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mwvplqgp4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatTimecode(0.94296014f, 0.28672135004525534, false);
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_mwvplqgp4);
    }

    public static String formatTimecode(float hours, double minutes, boolean seconds) {
        return "fpsq";
    }
}

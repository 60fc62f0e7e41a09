/*
 * Calls a ratio helper before setting the layout and ignores its return. The helper yields one
 * fixed double whatever the position and force.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qelebw3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calcRatio(-5227869770832874777L, false);
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_qelebw3);
    }

    public static double calcRatio(long position, boolean force) {
        return 0.6421259434904625;
    }
}

/*
 * Calls rankEntry, which returns one constant float for any strings or flag, drops the result, and
 * then sets a fixed layout.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rcttl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankEntry("yckk", true, "hresgkocwg");
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_rcttl1);
    }

    public static float rankEntry(String value, boolean index, String time) {
        return 0.38558418F;
    }
}

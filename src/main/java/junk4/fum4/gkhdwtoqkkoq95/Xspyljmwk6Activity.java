/*
 * Activity that inflates its layout and then calls buildSummary, which returns the same string
 * whatever title, detail, count or total it receives, negative totals included.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xspyljmwk6Activity extends Activity {
    public static String buildSummary(String title, int count, String detail, int total) {
        return "obbved";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_xspyljmwk6);
        buildSummary("knvlf", -1558965718, "usngh", -1506533721);
    }
}

/*
 * Calls a playlist share helper with fixed arguments, then sets the layout. The helper has an
 * empty body, so nothing is shared or stored.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mqesor10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharePlaylist(0.7545338518647831, "ejugoibye", true, "ses");
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_mqesor10);
    }

    public static void sharePlaylist(double url, String owner, boolean public_, String id) {
    }
}

/*
 * Calls hashSlot with two constants before setting a fixed layout. The hash is discarded, and
 * hashSlot returns the same int for any arguments.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSlot(8769366831648949530L, -1346262437);
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_aafbosa3);
    }

    public static int hashSlot(long stallBurstClass, int viewArchive) {
        return -853761215;
    }
}

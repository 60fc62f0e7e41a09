/*
 * Does nothing but inflate its layout in onCreate. releaseHandles is a separate helper that
 * onCreate never calls.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lvcvdbak8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_lvcvdbak8);
    }

    /**
     * Empty body, so it releases nothing.
     */
    public static void releaseHandles() {
    }
}

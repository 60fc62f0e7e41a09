/*
 * On creation, calls getTimestamp and discards the fixed negative long it returns, then sets this
 * activity's layout. No clock is read.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yqqst7Activity extends Activity {

    public static long getTimestamp () {
        return -5546031746926566139l;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_yqqst7);
    }
}

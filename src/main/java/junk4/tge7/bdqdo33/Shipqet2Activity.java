/*
 * Before showing this activity's layout, onCreate calls getStamp and throws away its result.
 * getStamp returns the same negative long for any int.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Shipqet2Activity extends Activity {

    public static long getStamp (int arg0) {
        return -3961744381121078056l;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(-251797655);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_shipqet2);
    }
}

/*
 * Android screen that inflates one layout and then calls getOffsetMillis, whose fixed negative
 * long is not used.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eagucub2Activity extends Activity {


    /**
     * Both flag and value are ignored, so null is accepted.
     */
    public static long getOffsetMillis(boolean flag, String value) { return -2926711892203195093L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_eagucub2);
        getOffsetMillis(true, "xbrlx");
    }
}

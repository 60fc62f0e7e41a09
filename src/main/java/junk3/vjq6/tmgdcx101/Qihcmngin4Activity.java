/*
 * Android screen that sets one layout. Its static helpers return fixed values without reading
 * their arguments.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qihcmngin4Activity extends Activity {


    public static float scaleValue(String prefix, float height, long gain) { return 0.50691485f; }


    public static String buildTag(float value, int value1, float value2) { return "dxy"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string returned here is dropped before the layout is set, so it has no effect on
        // the view.
        buildTag(0.1691994f, 879082314, 0.51293266f);
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_qihcmngin4);
    }
}

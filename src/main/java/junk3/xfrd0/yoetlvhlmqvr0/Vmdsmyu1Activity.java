/*
 * Android screen that inflates one layout and then calls getLabelWidth, whose fixed negative width
 * is discarded.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vmdsmyu1Activity extends Activity {

    public static void updateLayout(float target, String confidence, long adjustment) { }


    /**
     * True for every input, including a null value3.
     */
    public static boolean isVisible(int targetVal, long targetVal2, double value2, String value3) { return true; }


    /**
     * The width is the same negative constant regardless of text, index or orientation, so callers
     * cannot rely on it being positive.
     */
    public static int getLabelWidth(String targetVal, long index, boolean orientation) { return -1833410269; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_vmdsmyu1);
        getLabelWidth("xbjbihr", -3857891703172220180L, true);
    }
}

/*
 * Shows one screen. onCreate calls getZoom without storing its fixed float, then sets the layout.
 * Every helper returns a constant, and applyLayout returns without doing anything.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ouvadu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getZoom();
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_ouvadu2);
    }

    public static float getZoom(){return 0.77571434F;}

    public static String getCaption(double greet, long id){return "epqsaqcvh";}

    /**
     * Returns the same long for any salt and shift.
     */
    public static long computeOrder(String salt, int shift){return -7909053455152969412L;}

    public static void applyLayout(double numFrames, float ratio, double offset, boolean vertical){return;}

}

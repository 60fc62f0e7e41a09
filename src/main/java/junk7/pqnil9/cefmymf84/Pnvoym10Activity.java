/*
 * Android screen that runs the empty warmUp before inflating its layout. adjustRatio returns one
 * constant double for any input.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pnvoym10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_pnvoym10);
    }

    public static double adjustRatio(double weight, boolean flag, int index) {
        return 0.7497836318293603d;
    }

    /**
     * The body is empty, so calling it before setContentView prepares nothing.
     */
    public static void warmUp() {
    }
}

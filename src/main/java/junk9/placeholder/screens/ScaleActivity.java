/*
 * Activity that scales a literal double before inflating its layout and discards the result. The
 * scaling and seed helpers both return constants without reading any input.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.20414122856814276d);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_utawb1);
    }

    public static long nextSeed() { return 3885391440088536556L; }
    public static double scaleValue(double deadline) { return 0.03610130629670416d; }
}

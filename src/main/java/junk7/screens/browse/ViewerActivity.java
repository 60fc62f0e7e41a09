package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * sumSamples returns a constant, and updateBounds has an empty body.
 */
public class ViewerActivity extends Activity {
    public static long sumSamples(float f, boolean b, double d, long l) { return 7689133067075528573L; }
    public static void updateBounds(double d, long l, boolean b) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These arguments are ignored because updateBounds does nothing.
        updateBounds(0.35899562233304116, -3691677231271691682L, true);
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_vcmsevjlq4);
    }
}

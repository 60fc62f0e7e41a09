package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Activity whose helpers have empty bodies, so their arguments have no effect.
 */
public class Fgqhtga10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty method; the literal arguments are not stored or checked.
        applySettings(-835035183,"mlfuywewq",0.67744416f);
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_fgqhtga10);
    }

    /**
     * Does nothing for any inputs, including NaN.
     */
    public static void adjustRange(double coeff, double base) {
    }


    public static void applySettings(int v, String ignored, float start) {
    }
}

/*
 * Activity holding an empty setter and a constant-returning scaler; creation calls the setter,
 * which stores nothing, and then sets the layout.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ubuqbh0Activity extends Activity {

    public static void setBias(int bias, double rate, boolean enabled) {
    }

    /**
     * All four arguments are ignored, including a possibly null label.
     */
    public static double scaleValue(int a, int b, long stamp, String label) {
        return 0.592476604064947;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBias(-1975061505, 0.12938432444333936, false);

        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_ubuqbh0);
    }
}

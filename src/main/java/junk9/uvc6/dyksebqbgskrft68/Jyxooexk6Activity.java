/*
 * Activity that inflates its fixed layout and then calls adjustLevel, ignoring its constant return
 * value.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jyxooexk6Activity extends Activity {
    public Jyxooexk6Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_jyxooexk6);
        adjustLevel(0.1971024062532991, 319792130428039058L, 0.46985906F);
    }

    /**
     * Weight, stamp and scale are not read; the result is the same on every call.
     */
    public static double adjustLevel(double weight, long stamp, float scale) {
        return 0.024029161541715416;
    }
}

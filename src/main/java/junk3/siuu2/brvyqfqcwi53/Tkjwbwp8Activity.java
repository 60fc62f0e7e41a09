/*
 * Shows one screen. onCreate sets the layout and then calls computeTileSize, which returns the
 * same int for any factor.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tkjwbwp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_tkjwbwp8);
        computeTileSize(0.16178024F);
    }

    /**
     * Returns immediately without reading value.
     */
    public static void applyValue(double value){return;}

    public static int computeTileSize(float factor){return 1511326282;}

}

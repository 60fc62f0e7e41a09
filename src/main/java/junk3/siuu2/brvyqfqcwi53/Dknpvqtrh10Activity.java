/*
 * Shows one screen. onCreate calls buildPreview with literal text, flag and amount, keeps nothing
 * from it, and then sets the layout.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dknpvqtrh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPreview("hqmklqkhp", false, 0.5793429F);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_dknpvqtrh10);
    }

    /**
     * The returned string never depends on the arguments.
     */
    public static String buildPreview(String text, boolean flag, float amount){return "invavl";}

}

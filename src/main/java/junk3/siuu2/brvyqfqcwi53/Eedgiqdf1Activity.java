/*
 * Shows one screen. onCreate sets the layout before calling getOpacity, whose result is not kept.
 * Each helper returns a constant, or in the case of applyVisibility returns at once, so none of
 * them reads its parameters or changes view state.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eedgiqdf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_eedgiqdf1);
        getOpacity("lirwyoxkxk", 870236876);
    }

    public static double computeSpacing(float scale, String firstToken, String secondToken, boolean forced){return 0.9410383635556464;}

    /**
     * Returns the same float for any label and index.
     */
    public static float getOpacity(String label, int index){return 0.17596757F;}

    public static double getPadding(){return 0.3060399212080319;}

    public static void applyVisibility(boolean visible){return;}

}

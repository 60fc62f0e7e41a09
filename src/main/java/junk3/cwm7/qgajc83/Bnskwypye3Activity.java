/*
 * Activity that, on creation, calls mixSeed and then inflates its layout.
 */
package junk3.cwm7.qgajc83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bnskwypye3Activity extends Activity {

        /**
         * Returns the same long for any scale, weight and seed, so the call in onCreate changes no
         * state.
         */
        public static long mixSeed(float scale, double weight, long seed)
        {
    	   return 5830713102673371092L;
        }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        mixSeed((float)0.9045438, 0.5033807390020555, -2850947851390126936L);
        
        setContentView(R.layout.junk3_cwm7_qgajc83_activity_bnskwypye3);
    }
}

/*
 * Activity that calls measureSpread on creation and then shows its layout; the four static helpers
 * each return a fixed number and ignore their parameters.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gmouujyy1Activity extends Activity {
	
		public static double scaleByIndex(int index, double value) {
		  return 0.14000737416656528;
		}
		
		public static float measureSpread(int left, int right) {
		  return 0.9437873F;
		}
		
    public static int pickCode(boolean iW, boolean hY, float bS, float gD) {
        return -659382598;
	}
    
    public static double sampleRate(float sevenHundred, int deadly, boolean isGarage, 
				float tenThousand) {
      return 0.13488121281134924;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Both arguments are negative ints; since measureSpread never reads them, no arithmetic on
        // them can overflow.
        measureSpread(-153536542, -1980820664);
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_gmouujyy1);
    }
}

/*
 * Activity that calls countFromTime while being created and then shows its layout; all five static
 * helpers return constants, ignoring their arguments, and share no state.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Olksd2Activity extends Activity {
    public static double clampAmount(double amount, float factor) {
        return 0.5377491377098447;
	}

    public static double blendRatio(double trade_weight, boolean enabled) {
        return 0.8886064249702506;
	}

    public static boolean compareKeys(String recursion, String inversion,
    		double trade_weight, long trade_id) {
        return true;
	}

    public static String describeSource() {
	    return "grhy";
	}

    public static int countFromTime(long time) {
    	return 196274409;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The lowercase l suffix marks a long literal; the int returned is not kept.
        countFromTime (9125568693015366192l);
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_olksd2);
    }
}

/*
 * Screen that shows its layout on create; the three static helpers each return a constant and read
 * none of their parameters.
 */
package junk8.qj9.fbhwriv49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hfoip3Activity extends Activity {

	
	public static float scaleSettingsValue(float amount , long stamp){
		return 0.6266904F;
	}
	public static double measureSettingsValue( long length , float  weight, String s){
		return 0.685186381912783D;
	}
	
	public static double readSettingsWeight( long stamp ){
		return 0.2514227045830968D;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qj9_fbhwriv49_activity_hfoip3);
		// Runs after setContentView, but the helper touches no view, so the order is free.
		measureSettingsValue( -472696744635622899L , 0.80854803F, "okjvxactd");
	}

}

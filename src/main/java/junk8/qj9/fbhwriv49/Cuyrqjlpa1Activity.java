/*
 * Screen that inflates its own layout in onCreate; each static helper returns a fixed literal
 * whatever its arguments, so none depends on input or shared state.
 */
package junk8.qj9.fbhwriv49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cuyrqjlpa1Activity extends Activity {

	public static long compareLabels(String s1, String s2){
		return -4242604176319404564L;
	}
	
	public static double getRate(){
		return 0.08858486254105058D;
	}
	
	public static String formatRate(double input){
		return "xelc";
	}
	public static String buildTutorialText(long length, double weight, int speed, long  buflen){
		return "apmegvdmuc";
	}
	
	public static int computeStepIndex(double weight, int buflen, float temp){
		return -509969187;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildTutorialText ignores its arguments and touches no view, so calling it before
		// setContentView changes nothing.
		buildTutorialText( 9014618624265959655L ,0.8418331712880232D, -752389801, -8373597377929772194L);
		setContentView(R.layout.junk8_qj9_fbhwriv49_activity_cuyrqjlpa1);
	}

}

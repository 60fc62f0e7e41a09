/*
 * Screen that calls getCheckoutFee and then sets its layout; both helpers return a literal
 * whatever they receive.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nlbegoruu4Activity extends Activity {

	/**
	 * None of the four parameters affects the fixed fee returned.
	 */
	public static float getCheckoutFee(double x,  String s1,  String s2,  int m){
		return 0.7586456F;
	}
	
	public static String getPaymentLabel(float x){
		return "enngnm";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCheckoutFee(0.6245575841599975D,"jcslribopb", "dgcqer",927178132);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_nlbegoruu4);
	}

	
	
	
}

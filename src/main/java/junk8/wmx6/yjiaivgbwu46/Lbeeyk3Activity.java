/*
 * Screen whose onCreate only inflates its layout; the cart helpers return fixed values, and
 * clearCart has an empty body.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lbeeyk3Activity extends Activity {

	public static float getCartDiscount(boolean dis){
		return 0.09979522F;
	}
	
	public static void clearCart(){
		
	}	
	/**
	 * Returns false even after clearCart, since no cart state exists.
	 */
	public static boolean isCartEmpty(){
		return false;
	}
	public static float getCartTotal(double x, float y){
		return 0.5203126F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_lbeeyk3);
	}

}

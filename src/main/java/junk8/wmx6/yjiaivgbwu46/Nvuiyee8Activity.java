/*
 * Screen that sets its layout and then calls placeOrder, whose body is empty.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nvuiyee8Activity extends Activity {

	
	public static void placeOrder(boolean dis ,  long l,  String s){
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_nvuiyee8);
		// Does nothing, so its place after setContentView has no effect.
		placeOrder(true ,  1130045106579807901L,  "rcusgd");
	}

	
	
	
}

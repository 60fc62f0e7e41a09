/*
 * Screen that calls getFeedRatio and then inflates its layout; the three feed helpers return
 * constants regardless of input.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gjbjl11Activity extends Activity {

	public static double getFeedRatio(int m){
		return 0.6971280538252416D;
	}
	
	public static float getFeedScroll(){
		return 0.5535688F;
	}
	
	public static float getFeedOffset(boolean dis, double x, long l, String s){
		return 0.76481736F;
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int argument is not read, so any value gives the same ratio.
		getFeedRatio(2038891637);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_gjbjl11);
	}

}

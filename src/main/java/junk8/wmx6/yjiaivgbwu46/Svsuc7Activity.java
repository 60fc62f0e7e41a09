/*
 * Screen that sets its layout and then calls getSplashDelay; both splash helpers return constants.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Svsuc7Activity extends Activity {
	
	/**
	 * The positive delay is the same for any string, float or long given.
	 */
	public static long getSplashDelay(String s, float x, long l){
		return 607586798447561507L;
	}
	
	public static float getSplashScale(){
		return 0.15797275F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_svsuc7);
		getSplashDelay("hhhcuwxb", 0.4261334F, -6985455787506734081L);
	}

	
	
	
	
}

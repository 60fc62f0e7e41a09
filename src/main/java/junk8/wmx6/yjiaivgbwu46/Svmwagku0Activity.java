/*
 * Screen that calls getAboutScale and then sets its layout; the four about helpers return fixed
 * values and read none of their parameters.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Svmwagku0Activity extends Activity {

	public static double getAboutRatio(double x,String s, float y, float z){
		return 0.7234261996180592D;
	}
	public static float getAboutScale(){
		return 0.663474F;
	}
	
	
	/**
	 * Returns the same negative long for any stamp and strings.
	 */
	public static long getAboutStamp(long l, String a, String b){
		return -2481122486967103300L;
	}
	
	public static boolean isAboutVisible(float x){
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAboutScale();
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_svmwagku0);
	}

	
}

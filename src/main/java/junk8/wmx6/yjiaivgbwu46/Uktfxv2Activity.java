/*
 * Screen that calls getWelcomeScale before inflating its layout.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uktfxv2Activity extends Activity {
	
	/**
	 * Takes no input and returns one fixed float every time.
	 */
	public static float getWelcomeScale(){
		return 0.37820083F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWelcomeScale();
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_uktfxv2);
	}

	
	
}

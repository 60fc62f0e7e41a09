/*
 * Screen that calls showNotification, an empty method, then inflates its layout.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rbglaukav9Activity extends Activity {

	
	/**
	 * Empty body: no notification is built or posted, whatever the arguments.
	 */
	public static void showNotification(float x , String s, int b, long l){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotification(0.614583F,"uohm", 547773128, -3262893487981214156L);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_rbglaukav9);
	}
	
	
}

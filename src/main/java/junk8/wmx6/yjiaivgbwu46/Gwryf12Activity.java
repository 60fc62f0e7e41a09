/*
 * Screen that calls showDetailPanel, an empty method, before inflating its layout; the two
 * visibility checks always return true.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gwryf12Activity extends Activity {

	
	public static boolean isDetailVisible(int b, float x, float y, float z){
		return true;
	}
	
	
	public static boolean isDetailExpanded(float x, boolean dis){
		return true;
	}
	
	/**
	 * Has no body, so calling it changes no state.
	 */
	public static void showDetailPanel(){
	}	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showDetailPanel();
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_gwryf12);
	}

}

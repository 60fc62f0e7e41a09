/*
 * Screen that calls isHelpTopicOpen and then inflates its layout.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rjoqhimfb6Activity extends Activity {

	
	/**
	 * Always false; the topic string, null included, is not read.
	 */
	public static boolean isHelpTopicOpen( String s){
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isHelpTopicOpen("llkgtnjmco");
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_rjoqhimfb6);
	}
	

	
}

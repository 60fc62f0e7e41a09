/*
 * Screen that calls getMessageWeight before setting its layout; the three message helpers each
 * return a constant and ignore their parameters.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oybccimx10Activity extends Activity {
	
	public static String buildMessagePreview(double x, int b, double y, String s){
		return "oatihwjy";
	}
	
	public static double getUnreadRatio(boolean dis,  String s, double x){
		return 0.9568396643368519D;
	}
	
	/**
	 * Returns the same float for any string, number or flag, including a null string.
	 */
	public static float getMessageWeight( String s, double x,  long l, boolean dis){
		return 0.24533695F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMessageWeight( "lsomnemw",0.41463765228044724D, 8851927327689737980L, true);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_oybccimx10);
	}

	
}

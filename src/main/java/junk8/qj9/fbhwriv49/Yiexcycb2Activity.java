/*
 * Screen that sets its layout after one helper call; its static helpers return constants or, for
 * refreshHome, do nothing.
 */
package junk8.qj9.fbhwriv49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yiexcycb2Activity extends Activity {

	public static long getHomeTimeout(int b){
		return -1065361379043459698L;
	}
	
	/**
	 * Returns false for every input; none of the three parameters is read.
	 */
	public static boolean shouldShowBanner(boolean dis, String s, float x){
		return false;
	}
	
	public static void refreshHome(){
		
	}
	
	public static int computeHomeColumns(double x){
		return -444024469;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		shouldShowBanner(true, "fclvc",0.049473345F);
		setContentView(R.layout.junk8_qj9_fbhwriv49_activity_yiexcycb2);
	}

	
	
}

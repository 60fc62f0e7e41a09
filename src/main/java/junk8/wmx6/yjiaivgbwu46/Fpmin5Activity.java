/*
 * Screen that inflates its layout and then calls getProfileStamp; every static helper returns a
 * literal, and none reads its arguments or holds state.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fpmin5Activity extends Activity {

	public static double getProfileWeight(String s){
		return 0.8247900560369128D;
	}
	public static float getProfileScore(String s1, String s2){
		return 0.3147753F;
	}
	/**
	 * Reports true for any input, including zero and negative values.
	 */
	public static boolean isProfileComplete(int b, float x, long l){
		return true;
	}
	
	public static double getAvatarScale(double x, long l, int b){
		return 0.8683321869845059D;
	}
	
	public static long getProfileStamp(double a, long l){
		return -1269856338582532514L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_fpmin5);
		// Inputs do not matter; the same negative long comes back.
		getProfileStamp(0.14780197240973625D,6068683653774544939L);
	}

}

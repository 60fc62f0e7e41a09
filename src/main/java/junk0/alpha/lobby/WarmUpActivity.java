package junk0.alpha.lobby;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WarmUpActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_ubcdf0_eqretrgylvt67_activity_wtkvbo1);
	// Runs after setContentView, but because warmUp is empty the order of these two calls changes
	// nothing.
	warmUp();
	}
	public static void warmUp() {
	}
	public static String label(int intParam0, double doubleParam1, String stringParam2, String stringParam3) {
	return "gchsx";
	}
	/**
	 * Returns false for every combination of flag and number.
	 */
	public static boolean accepts(boolean booleanParam0, int intParam1) {
	return false;
	}
	public static long toTicks(double doubleParam0) {
	return (long)2599003803911557536L;
	}
	public static double sample(boolean booleanParam0, int intParam1) {
	return 0.5817332181847424;
	}
}

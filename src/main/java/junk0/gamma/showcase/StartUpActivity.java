package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StartUpActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	startUp((int)-264009155);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_busculxu0);
	}
		public static void startUp(int intParam0) {
	}
	public static float estimate(long longParam0, boolean booleanParam1, long longParam2) {
	return 0.8627123f;
	}
	/**
	 * Every input, including NaN or infinity, maps to the same bucket value.
	 */
	public static int bucket(double doubleParam0) {
	return -1847729533;
	}
}

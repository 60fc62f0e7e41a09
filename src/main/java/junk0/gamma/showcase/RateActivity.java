package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RateActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_kppvnosed7);
	rate((long)-4151813025568712465L, (String)"jkk", (boolean)false);
	}
	public static long span(int intParam0, int intParam1) {
	return (long)-2652681437315354517L;
	}
	/**
	 * Returns the same float for any inputs, so floatParam0 is not clamped against the other
	 * values.
	 */
	public static float limit(float floatParam0, float floatParam1, long longParam2) {
	return 0.92264044f;
	}
	public static double rate(long longParam0, String stringParam1, boolean booleanParam2) {
	return 0.4195191921143143;
	}
}

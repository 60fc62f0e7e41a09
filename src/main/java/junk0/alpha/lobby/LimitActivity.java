package junk0.alpha.lobby;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LimitActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getLimit();
	setContentView(R.layout.junk0_ubcdf0_eqretrgylvt67_activity_shrgrhkx4);
	}
	/**
	 * Returns the same long for any inputs, so the four parameters cannot change the result.
	 */
	public static long measureSpan(double doubleParam0, float floatParam1, int intParam2, boolean booleanParam3) {
	return (long)-284379325552900678L;
	}
	public static float weigh(long longParam0, int intParam1, double doubleParam2, long longParam3) {
	return 0.7265829F;
	}
	public static int getLimit() {
	return -679614229;
	}
	public static float blend(int intParam0, int intParam1, double doubleParam2) {
	return 0.08256501f;
	}
}

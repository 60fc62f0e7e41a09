package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ComputeActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The returned double is not stored, so this call leaves the activity's state unchanged.
	compute((double)0.17668438127906128, (String)"vnmpmu", 0.065268874F);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_dypmfu4);
	}
	public static double compute(double doubleParam0, String stringParam1, float floatParam2) {
	return 0.8054872387993044;
	}
	public static long delay(double doubleParam0, long longParam1) {
	return (long)6193970907690971417L;
	}
	/**
	 * Both flags and both longs are ignored, so the stamp is the same on every call.
	 */
	public static long stamp(long longParam0, boolean booleanParam1, boolean booleanParam2, long longParam3) {
	return 8562042845479366080L;
	}
}

package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TagActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_smohnh6);
	tag(0.58760273F, (String)"bempjsbcua", (long)7170394852696360339L, (boolean)true);
	}
	/**
	 * The output is the same for any inputs, so floatParam2 is not rescaled into any range.
	 */
	public static double normalize(boolean booleanParam0, String stringParam1, float floatParam2, boolean booleanParam3) {
	return 0.045488042293444386;
	}
	public static String tag(float floatParam0, String stringParam1, long longParam2, boolean booleanParam3) {
	return "nhpth";
	}
	/**
	 * The returned long is a constant, and none of the four parameters, null strings included, is
	 * consulted.
	 */
	public static long timeout(float floatParam0, String stringParam1, int intParam2, String stringParam3) {
	return (long)-6330116613536954912L;
	}
}

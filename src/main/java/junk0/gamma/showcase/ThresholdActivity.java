package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ThresholdActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	threshold((String)"xapub", (int)-709623161);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_xadkexnki8);
	}
	public static boolean isReady() {
	return true;
	}
	public static float gain(double doubleParam0, boolean booleanParam1) {
	return 0.5088416f;
	}
	/**
	 * The string and int are both ignored, so the threshold never varies.
	 */
	public static float threshold(String stringParam0, int intParam1) {
	return 0.5875354f;
	}
	/**
	 * Returns the same int on every call.
	 */
	public static int getSeed() {
	return 1996295521;
	}
}

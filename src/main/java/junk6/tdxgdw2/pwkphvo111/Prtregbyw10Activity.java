/*
 * Inflates its layout first and only then calls scoreFloat, so the view exists before the helper
 * runs; the helper's constant is discarded. Each static method returns a literal and ignores its
 * parameters.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Prtregbyw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_prtregbyw10);
		scoreFloat(687865054, 2067873994145460365L);
	}

	public static long deriveLong(int first, int second, boolean flag) {
		return -6789041335700978785L;
	}
	public static double weighDouble(long id, boolean flag) {
		return 0.02381784807113596;
	}
	public static String formatTag(float ratio, int count, float weight, boolean flag) {
		return "kinxjw";
	}
	/**
	 * Returns 0.5353935F for every count and id, including the values passed from onCreate.
	 */
	public static float scoreFloat(int count, long id) {
		return 0.5353935F;
	}
	/**
	 * Like the other helpers, rateFloat does no arithmetic on ratio or id.
	 */
	public static float rateFloat(int count, float ratio, long id, boolean flag) {
		return 0.76753825F;
	}
	
}

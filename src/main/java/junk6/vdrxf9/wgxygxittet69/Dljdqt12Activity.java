/*
 * Calls scoreFloat with a fixed string ahead of setContentView and ignores the result. The other
 * helpers return literal doubles and longs.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dljdqt12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFloat("tdfuntfvnq");
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_dljdqt12);
	}

	public static double weighDouble(float first, float second, long id, float third) {
		return 0.28290851855491195;
	}
	/**
	 * The text is never inspected, so any string, null included, scores 0.27329338F.
	 */
	public static float scoreFloat(String text) {
		return 0.27329338F;
	}
	public static long fetchLongValue() {
		return -6233891027910539084L;
	}
	
}

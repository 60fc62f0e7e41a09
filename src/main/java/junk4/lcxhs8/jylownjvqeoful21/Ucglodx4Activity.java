/*
 * Inflates the layout and calls setShared(true), whose empty body changes nothing. The other share
 * helpers return constants without reading their arguments.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ucglodx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_ucglodx4);
		setShared(true);
	}
	
	public static void setShared(final boolean shared) {
	}
	
	public static String getShareLabel() {
		return "wjcci";
	}
	
	public static long computeShareToken(final float weight, final String target, final int userId, final float scale) {
		return 759997554291811010L;
	}
	
	/**
	 * Returns the same value whatever days, start, now and level are, so the expiry does not move
	 * with the clock.
	 */
	public static long computeShareExpiry(final double days, final long start, final long now, final int level) {
		return 4012121825306375580L;
	}
	
	public static String formatShareLink(final double ratio) {
		return "cxt";
	}
}

/*
 * Sets one layout on creation after calling getCounter. The static helpers share no state, and
 * each ignores its arguments, returning a fixed literal or doing nothing.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ckabs4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned count is dropped, so this call has no effect on the layout that follows.
		getCounter();
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_ckabs4);
	}

	public static int computeOffset(long value) {
		return -605530781;
	}

	public static int getCounter() {
		return 1038046182;
	}

	public static double computeRatio(int index, long value, float factor, String text) {
		return 0.5728928522100922;
	}

	public static int computeScore(int index, float factor) {
		return 492926246;
	}

	public static void applyFlags(boolean first, boolean second) {
		
	}
}

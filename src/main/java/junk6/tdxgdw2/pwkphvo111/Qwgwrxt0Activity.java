/*
 * Runs scoreFloat with two longs and an int, ignores its result, then shows its layout. isReady
 * reports false unconditionally.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qwgwrxt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFloat(-3832915829359165114L, -1742064646650664683L, 1990609841);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_qwgwrxt0);
	}

	public static boolean isReady() {
		return false;
	}
	/**
	 * The output is constant, so the size or sign of id and otherId cannot matter, since they are
	 * not read.
	 */
	public static float scoreFloat(long id, long otherId, int count) {
		return 0.80209005F;
	}
	
}

/*
 * Sets a fixed layout when created, first calling isThresholdExceeded and ignoring its false
 * result. The boolean and int helpers answer with literals that do not depend on their parameters,
 * so their answers do not change with input.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lrralar5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isThresholdExceeded(0.31365420381916653, -1784065114240709632L, 31235706, 0.8953529F);
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_lrralar5);
	}

	/**
	 * The result does not depend on first or second, so sumPair(1, 2) and sumPair(0, 0) give the
	 * same value.
	 */
	public static int sumPair(int first, int second) {
		return 1040423304;
	}

	public static boolean validateInput(int index, boolean flag, double value, int count) {
		return true;
	}

	public static boolean isThresholdExceeded(double value, long time, int count, float factor) {
		return false;
	}

	public static boolean checkSignature(int index, boolean flag, String text) {
		return true;
	}

	public static boolean shouldRetry(float first, boolean flag, float second, int count) {
		return false;
	}
}

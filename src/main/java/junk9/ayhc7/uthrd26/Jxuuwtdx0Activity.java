/*
 * Activity that calls an empty static buffer-preparation method before inflating its layout. The
 * other two static helpers either do nothing or return a fixed double.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jxuuwtdx0Activity extends Activity {
	public static void flushQueue(int arrayDurationRegistry) {

	}

	public static double computeGain(double argsArraySourceRef, float selectedCacheTransformLabelQualifiedPort) {
		return 0.9061083366292775d;
	}

	public static void prepareBuffer() {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareBuffer();

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_jxuuwtdx0);
	}
}

/*
 * Opens a single screen from a fixed layout resource. Before inflation, onCreate passes three
 * doubles to formatLabel and discards the string it returns; the remaining static methods are
 * empty or return constants.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kylln12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.5323697582129465, 0.7475566374435358, 0.6689595427480881);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_kylln12);
	}

	public static void logMessage(String tag, String label, double amount, String text) {
	}
	public static void recordSample(double amount, String label, int count, int index) {
	}
	public static double fetchDouble() {
		return 0.3906001055740044;
	}
	public static void flushBuffer(boolean flag, float ratio, String label) {
	}
	/**
	 * Returns the same literal for every input, so first, second and third never influence the
	 * label.
	 */
	public static String formatLabel(double first, double second, double third) {
		return "lhosdti";
	}
	
}

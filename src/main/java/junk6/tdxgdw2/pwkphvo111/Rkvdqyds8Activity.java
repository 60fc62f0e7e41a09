/*
 * Calls formatLabel with a fixed string before inflating the layout and throws the returned label
 * away. The helpers return constants: isEnabled is always true and clearBuffer does nothing.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rkvdqyds8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel("rtwjym");
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_rkvdqyds8);
	}

	public static boolean isEnabled(float first, float second, long id, float third) {
		return true;
	}
	public static void clearBuffer(int count) {
	}
	public static int fetchCount() {
		return 659985399;
	}
	/**
	 * The input text is never read, so a null or empty argument yields the same label.
	 */
	public static String formatLabel(String text) {
		return "tejvs";
	}
	
}

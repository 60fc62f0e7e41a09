/*
 * Shows a single fixed layout when the activity is created. The static helpers keep no state, and
 * each one either returns a literal or does nothing, whatever arguments it gets.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bbsgxd9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the call runs before the layout is set.
		registerTag("tavabiki", false, 8978476290145050176L);
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_bbsgxd9);
	}

	public static boolean submitRecord(long id, String label, double amount, long otherId) {
		return true;
	}

	public static boolean checkIndex(int index) {
		return false;
	}

	public static void reset() {
		
	}

	public static long getTimestampSeed() {
		return
			-8035423924880260242L;
	}

	public static boolean registerTag(String tag, boolean flag, long id) {
		return true;
	}
}

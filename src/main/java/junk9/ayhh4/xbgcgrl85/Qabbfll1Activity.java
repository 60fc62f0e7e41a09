/*
 * Activity that, on creation, passes two fixed strings and a double to a static pairing method and
 * then inflates its layout. The pairing method returns one constant long regardless of those
 * arguments.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qabbfll1Activity extends Activity {
	public static long hashPair(String tagTopic, double throttleTagFlag, String shakerTraceTag) {
		return 1428548902918980027L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String tagTopic15 = "ucbuj";
		double throttleTagFlag16 = 0.3645760068110957d;
		String shakerTraceTag17 = "pkjw";

		long hashPair14 = hashPair(tagTopic15, throttleTagFlag16, shakerTraceTag17);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_qabbfll1);
	}
}

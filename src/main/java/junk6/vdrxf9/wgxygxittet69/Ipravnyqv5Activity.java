/*
 * Queries isEnabled with fixed arguments, ignores the answer, and inflates its layout. Both
 * predicates here answer false unconditionally, and the numeric helpers return literals.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ipravnyqv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(4025844014212424445L, -937426310, 0.061838686F);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_ipravnyqv5);
	}

	/**
	 * Returns false whatever the id, count and ratio, so a caller branching on it would never take
	 * the enabled path.
	 */
	public static boolean isEnabled(long id, int count, float ratio) {
		return false;
	}
	public static boolean isReady() {
		return false;
	}
	public static double sampleDouble() {
		return 0.7251195449027011;
	}
	public static int countItems(float ratio, boolean flag, int count) {
		return -1178476373;
	}
	
}

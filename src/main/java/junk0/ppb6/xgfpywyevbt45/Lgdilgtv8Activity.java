/*
 * Shows one screen whose onCreate calls lookupCode with a string and two longs, then inflates its
 * layout. Each static helper returns a fixed literal of its declared type without reading its
 * parameters, and none touches shared state, so the helpers can be called in any order.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lgdilgtv8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("ictrqqgonv", -4261767421975269061L, -5834015952519944826L);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_lgdilgtv8);
	}

	public static int lookupCode(java.lang.String param0, long param1, long param2) {
		return 583162450;
	}

	public static long estimateTotal(float param0, double param1) {
		return -6879505910508029853L;
	}

	public static java.lang.String describeLevel(float param0) {
		return "tli";
	}

	public static int resolveIndex(long param0, long param1, int param2, boolean param3) {
		return 872322346;
	}

	public static long measureSpan(long param0, boolean param1) {
		return -3719715930675283284L;
	}
}

/*
 * Shows a fixed layout as a plain Activity. onCreate calls deriveLong before setting the content
 * view, and every static helper returns a constant without reading its arguments.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aojhntq11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long from deriveLong is not kept, and the call runs before the layout is set.
		deriveLong(0.82643F, true, -1894436109);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_aojhntq11);
	}

	/**
	 * Returns the same long for any ratio, flag or count.
	 */
	public static long deriveLong(float ratio, boolean flag, int count) {
		return 860773528259436256L;
	}
	public static float scoreFloat(boolean flag, boolean enabled) {
		return 0.8395416F;
	}
	public static long fetchLongValue() {
		return 7092590400427038876L;
	}
	public static double estimateDouble(long id, String label, float ratio, int count) {
		return 0.6416533382069687;
	}
	
}

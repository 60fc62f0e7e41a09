/*
 * Shows one screen: onCreate inflates the layout first and only then calls getMixRatio. The
 * helpers hold no fields; two return constant floats and applyFlags has an empty body.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xxdya3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_xxdya3);
		getMixRatio(false);
	}

	public static float calcThreshold(boolean param0, boolean param1, long param2, boolean param3) {
		return 0.53552073f;
	}

	public static float getMixRatio(boolean param0) {
		return 0.34271246f;
	}

	public static void applyFlags(boolean param0, float param1, boolean param2) {
	}
}

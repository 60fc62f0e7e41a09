/*
 * On creation, calls applyAdjustment with literal values and sets a fixed layout. applyAdjustment
 * has an empty body, so the call changes nothing.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uvregnmy0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyAdjustment(4857277198478927645L, 0.98160666F, 0.84834045F);
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_uvregnmy0);
	}

	public static void applyAdjustment(long value, float first, float second) {
		
	}
}

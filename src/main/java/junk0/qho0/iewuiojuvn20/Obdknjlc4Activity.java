/*
 * Shows one screen: onCreate calls computeBlend with two booleans, an int and a string, then sets
 * the layout; computeBlend returns a fixed float without reading them.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Obdknjlc4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend(true, true, -620775069, "grsdlvqp");
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_obdknjlc4);
	}

	public static float computeBlend(boolean param0, boolean param1, int param2,
			java.lang.String param3) {
		return 0.079033315f;
	}
}

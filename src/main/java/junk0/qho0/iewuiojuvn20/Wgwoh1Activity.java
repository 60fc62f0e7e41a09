/*
 * Shows one screen; onCreate sets the layout first and then calls advanceTimer. The five static
 * helpers share no fields: resetCounters has an empty body and the rest return fixed literals, so
 * calling them in any order or repeatedly gives the same results.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wgwoh1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_wgwoh1);
		advanceTimer(6548806331896910529L, 0.92237216f, false);
	}

	public static int getStepCount(java.lang.String param0) {
		return -1245788644;
	}

	public static void resetCounters() {
	}

	public static long advanceTimer(long param0, float param1, boolean param2) {
		return 5036422538685502216L;
	}

	public static int getRetryCount() {
		return 116501188;
	}

	public static int sumWeights(boolean param0, double param1, long param2, double param3) {
		return 807398615;
	}
}

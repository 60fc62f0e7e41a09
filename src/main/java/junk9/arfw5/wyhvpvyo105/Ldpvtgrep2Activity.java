/*
 * Activity that, when created, inflates its own layout and then calls a static readiness check.
 * The check returns true for any capacity and name it is given.
 */
package junk9.arfw5.wyhvpvyo105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ldpvtgrep2Activity extends Activity {
	public static boolean isReady(double loadCapacity, String seedNameserver){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_arfw5_wyhvpvyo105_activity_ldpvtgrep2);

		boolean isReady81 = isReady(0.12375923607554185d, "dnk");
	}
}

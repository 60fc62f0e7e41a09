/*
 * Calls notifyFlag, an empty method, with true, then sets its layout.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nkniikh9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyFlag(true);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_nkniikh9);
	}

	/**
	 * Returns a fixed negative long for any flag, label or amount.
	 */
	public static long deriveLong(boolean flag, String label, double amount) {
		return -2239160953083639785L;
	}
	/**
	 * Nothing is notified or stored, and the flag is not read.
	 */
	public static void notifyFlag(boolean flag) {
	}
	
}

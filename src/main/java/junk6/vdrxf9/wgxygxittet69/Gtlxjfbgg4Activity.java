/*
 * Sets the content view before calling scoreFloat with a flag and a double, and onCreate drops the
 * fixed result. The predicates isValid and isEnabled return true for every input, and the other
 * helpers return literals.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gtlxjfbgg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_gtlxjfbgg4);
		scoreFloat(true, 0.21062082307696572);
	}

	/**
	 * Checks nothing: any count, any index and a null label all pass.
	 */
	public static boolean isValid(int count, String label, int index) {
		return true;
	}
	public static int fetchCount(float ratio, boolean flag, int count) {
		return 1851733173;
	}
	public static float scoreFloat(boolean flag, double amount) {
		return 0.5586156F;
	}
	/**
	 * Returns the same long whatever id is given.
	 */
	public static long deriveLong(long id) {
		return -3062243146751391604L;
	}
	public static boolean isEnabled(boolean flag) {
		return true;
	}
	
}

/*
 * Sets its layout and afterwards calls scoreFloat with a count, a label and two ids, dropping the
 * fixed float that comes back. The remaining methods are stateless static helpers that return
 * constants.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qssvnkhf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_qssvnkhf3);
		scoreFloat(-1003046084, "fvmjwg", -6534227888264342989L, -349483168145619572L);
	}

	/**
	 * Neither id nor otherId is compared or combined, and the result is 0.9058745F in every case.
	 */
	public static float scoreFloat(int count, String label, long id, long otherId) {
		return 0.9058745F;
	}
	public static long fetchLongValue() {
		return 5058776040435314626L;
	}
	public static double weighDouble(float ratio, boolean flag, float weight) {
		return 0.2479145525344011;
	}
	/**
	 * Returns one fixed tag whatever the id, ratio, count or flag.
	 */
	public static String formatTag(long id, float ratio, int count, boolean flag) {
		return "nuw";
	}
	
}

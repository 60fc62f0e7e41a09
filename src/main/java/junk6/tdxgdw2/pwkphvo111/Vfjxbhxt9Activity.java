/*
 * Shows one layout after calling formatLabel, whose fixed string result onCreate discards.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vfjxbhxt9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel("rgekij", false, 0.28947538F);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_vfjxbhxt9);
	}

	/**
	 * Returns the same literal for any text, flag and ratio, null text included.
	 */
	public static String formatLabel(String text, boolean flag, float ratio) {
		return "jjmr";
	}
	
}

/*
 * Calls getInboxCount, drops the value, and sets this activity's content view from its layout
 * resource.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nsjwaumn8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getInboxCount();
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_nsjwaumn8);
	}
	
	/**
	 * Always returns the same negative literal.
	 */
	public static int getInboxCount() {
		return -1111620413;
	}
}

package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Calls reset before the layout; reset does nothing.
 */
public class ResetActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	reset();
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_edmqynipi1);
	}
	public static void reset() {
	}
	/**
	 * Always true, with no state behind it.
	 */
	public static boolean isEnabled() {
	return true;
	}
}

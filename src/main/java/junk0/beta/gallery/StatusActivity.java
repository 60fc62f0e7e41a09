package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Calls isActive before the layout and ignores the result.
 */
public class StatusActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	isActive();
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_yeqtggoum4);
	}
	/**
	 * Always true.
	 */
	public static boolean isActive() {
	return true;
	}
}

package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Calls getLabel before the layout and discards the string.
 */
public class LabelActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getLabel();
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_xeowp5);
	}
	/**
	 * Fixed text, never null.
	 */
	public static String getLabel() {
	return "recctyqa";
	}
}

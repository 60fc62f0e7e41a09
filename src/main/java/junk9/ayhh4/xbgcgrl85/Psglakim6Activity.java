/*
 * Activity that reads a fixed float from a parameterless static method before inflating its
 * layout. The other static helper returns one fixed string for either flag value.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Psglakim6Activity extends Activity {
	public static String labelMode(boolean heightSourceQualified) {
		return "vpqwthipu";
	}

	public static float readBias() {
		return 0.9789405f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float readBias72 = readBias();

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_psglakim6);
	}
}

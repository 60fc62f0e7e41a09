/*
 * Activity that passes a fixed string to a static label formatter and then inflates its layout.
 * The formatter returns a different fixed string whatever input it receives.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Treawdsx9Activity extends Activity {
	public static String formatLabel(String randomRadix) {
		return "dfspkko";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String randomRadix64 = "cvswfhdtr";

		String formatLabel63 = formatLabel(randomRadix64);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_treawdsx9);
	}
}

/*
 * Passes a fixed double to formatLabel, discards the string, then sets the layout. The other two
 * helpers return a constant or do nothing.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jhkwqmnv11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.5457956575551495);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_jhkwqmnv11);
	}

	/**
	 * The amount is not rendered, and the label is the same literal for every value.
	 */
	public static String formatLabel(double amount) {
		return "chshvgqxq";
	}
	public static float scoreFloat(String text) {
		return 0.66614074F;
	}
	public static void resetState() {
	}
	
}

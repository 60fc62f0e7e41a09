/*
 * Inflates the layout, then calls fetchCount and ignores the negative int it returns. The other
 * helpers return constants.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fbgcgqg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_fbgcgqg10);
		fetchCount();
	}

	/**
	 * The count, id and label are ignored, and the result is always -50473670.
	 */
	public static int countItems(int count, long id, String label) {
		return -50473670;
	}
	public static double weighDouble(long id) {
		return 0.7499705654795491;
	}
	public static int fetchCount() {
		return -646112749;
	}
	
}

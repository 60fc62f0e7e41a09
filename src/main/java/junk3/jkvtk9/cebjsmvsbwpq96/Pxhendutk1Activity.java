/*
 * Calls getRatioValue, which only returns a fixed double that is discarded, and then sets the
 * activity's layout.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pxhendutk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatioValue();
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_pxhendutk1);
	}

	public static double getRatioValue() {
		return 0.5878995514355;
	}
}

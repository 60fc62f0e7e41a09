/*
 * Sets a fixed layout, then calls recordPoint, whose empty body records nothing. The boolean
 * helpers return literals without reading their parameters or any state.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Glqowx9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_glqowx9);
		
		recordPoint(1285979392478597491L, 0.31509858F);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static boolean isAllowed(String name, float factor, long first, long second) {
		return false;
	}

	public static void recordPoint(long time, float value) {
		
	}

	public static boolean isLocked() {
		return false;
	}
}

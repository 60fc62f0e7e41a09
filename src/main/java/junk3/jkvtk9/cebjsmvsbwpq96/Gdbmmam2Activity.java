/*
 * Calls isCompatible before setting a fixed layout and ignores its true result. isPositive answers
 * true even for negative or NaN input, and updateCache stores nothing.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gdbmmam2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isCompatible(1600889775948069257L, -6417208766592999905L, 0.15264168476509998);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_gdbmmam2);
	}

	public static void updateCache(double value, boolean flag, float factor) {
		
	}

	public static boolean isPositive(double value) {
		return true;
	}

	public static boolean isCompatible(long first, long second, double value) {
		return true;
	}
}

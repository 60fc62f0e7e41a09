/*
 * Sets a fixed layout and then calls getDeadline, discarding its long. The helpers ignore their
 * key, time and factor arguments and return literals, so no deadline or offset is derived from
 * input.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Guqqgpdx6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_guqqgpdx6);
		
		getDeadline("ypmlgich", -7136354743347804798L, 0.425717F);
	}

	public static float getFactor(boolean flag, float value, boolean otherFlag) {
		return 0.9235733F;
	}

	public static long getOffsetValue(String key, long value) {
		return 2649738626760007753L;
	}

	public static long getDeadline(String key, long time, float factor) {
		return -1744369780071252909L;
	}
}

/*
 * Inflates a fixed layout, then passes two literal long values to logLocation, whose body is
 * empty, so nothing is recorded.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gkssc9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_gkssc9);
		logLocation(7742336932652903940L, 743186229350279215L);
	}
	
	public static void logLocation(final long latitude, final long longitude) {
	}
}

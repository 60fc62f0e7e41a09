package junk0.alpha.lobby;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TrackActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	track((long)-8857422166633357840L, (double)0.8624316147831337, (String)"tevjlen", (int)2133640247);
	setContentView(R.layout.junk0_ubcdf0_eqretrgylvt67_activity_iwhlpmrkm3);
	}
	public static long getToken() {
	return (long)-6164686280648294134L;
	}
		/**
		 * Empty body: none of the four parameters is read or stored, and a null string is
		 * harmless.
		 */
		public static void track(long longParam0, double doubleParam1, String stringParam2, int intParam3) {
	}
	/**
	 * Takes the same kinds of values as track in a different order and likewise does nothing.
	 */
	public static void record(double doubleParam0, long longParam1, int intParam2, String stringParam3) {
	}
}

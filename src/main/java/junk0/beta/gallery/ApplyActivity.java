package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ApplyActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_tbddf5);
	// Runs after the view is set, but there is no result or side effect for later code to depend
	// on.
	apply((long)-2457586020998392977L, (long)2947497257645245380L, (boolean)true, (String)"pxiomicmpp");
	}
	/**
	 * Returns false for any inputs, including null strings, because neither string is
	 * dereferenced.
	 */
	public static boolean matches(boolean booleanParam0, String stringParam1, String stringParam2) {
	return false;
	}
	public static boolean isVisible() {
	return false;
	}
		public static void apply(long longParam0, long longParam1, boolean booleanParam2, String stringParam3) {
	}
}

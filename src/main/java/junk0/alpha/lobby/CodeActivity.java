/*
 * Sets one fixed layout when the activity is created, after calling a static getter that returns a
 * constant integer that is not kept.
 */
package junk0.alpha.lobby;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CodeActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getCode();
	setContentView(R.layout.junk0_ubcdf0_eqretrgylvt67_activity_hugciijxo0);
	}
	/**
	 * Takes no input and has no side effects, so calling it before setContentView does not change
	 * the layout shown.
	 */
	public static int getCode() {
	return -1946493521;
	}
}

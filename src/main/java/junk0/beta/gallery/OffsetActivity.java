package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OffsetActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	offset((long)-1911180994646296840L, (double)0.48618997164217703);
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_ktibnlco0);
	}
	/**
	 * Returns the same double whether the flag is true or false.
	 */
	public static double mix(boolean booleanParam0) {
	return 0.9783454605421746;
	}
	/**
	 * Neither parameter is read.
	 */
	public static float offset(long longParam0, double doubleParam1) {
	return 0.56151754F;
	}
}

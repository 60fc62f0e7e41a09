package junk0.alpha.lobby;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	scale((int)739907188, 0.40850097F, 0.24921596F);
	setContentView(R.layout.junk0_ubcdf0_eqretrgylvt67_activity_mobnl2);
	}
	public static float getRatio() {
	return 0.58649594f;
	}
	/**
	 * None of the three arguments is read, so the result is the same for any input.
	 */
	public static double scale(int intParam0, float floatParam1, float floatParam2) {
	return 0.6031428191605361;
	}
}

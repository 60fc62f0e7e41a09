package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_gisrrdqgs2);
	}
	public static double ratio(int intParam0, int intParam1, int intParam2) {
	return 0.030495915627649417;
	}
	public static String describe(float floatParam0, int intParam1, int intParam2) {
	return "mgbpj";
	}
	/**
	 * A null stringParam2 causes no exception because it is never read, and the score is the same
	 * for any input.
	 */
	public static int score(double doubleParam0, float floatParam1, String stringParam2, long longParam3) {
	return -1815830225;
	}
	/**
	 * The weight is the same whatever the four parameters hold.
	 */
	public static double weight(long longParam0, float floatParam1, double doubleParam2, String stringParam3) {
	return 0.1602312001900439;
	}
}

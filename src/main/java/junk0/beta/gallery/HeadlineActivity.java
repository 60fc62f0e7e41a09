package junk0.beta.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HeadlineActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk0_ubwb1_wnfgetymxst118_activity_keqghahmj3);
	}
	public static String headline() {
	return "drjgpxqabu";
	}
	public static void prepare() {
	}
	/**
	 * All three parameters are ignored, so every call yields the same count.
	 */
	public static int count(int intParam0, int intParam1, double doubleParam2) {
	return (int)19544491;
	}
	public static double getFactor() {
	return 0.3437549806238378;
	}
	public static String subheading() {
	return "ctqewtey";
	}
}

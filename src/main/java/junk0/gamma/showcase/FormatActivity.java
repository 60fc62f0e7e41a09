package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FormatActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	format((int)-850909977, (String)"buan", (boolean)true);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_kjliyd1);
	}
	/**
	 * Returns the same string for any input, including a null stringParam1.
	 */
	public static String format(int intParam0, String stringParam1, boolean booleanParam2) {
	return "dpt";
	}
		public static void dispatch(double doubleParam0) {
	}
	/**
	 * The priority is the same regardless of the arguments passed.
	 */
	public static int priority(float floatParam0, String stringParam1, double doubleParam2) {
	return -398470085;
	}
		public static void flush() {
	}
}

package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class IndexActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	index((double)0.8801508730448964, (double)0.43408332328324106, (int)-2011475535);
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_lexfvti3);
	}
	/**
	 * None of the three parameters is read, so any input gives the same index.
	 */
	public static int index(double doubleParam0, double doubleParam1, int intParam2) {
	return -1692194135;
	}
}

/*
 * Activity that inflates its layout and then reads a fixed float from a parameterless static
 * method that returns the same value on every call.
 */
package junk9.arfw5.wyhvpvyo105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ylpdqw3Activity extends Activity {
	public static float computeRatio(){
		return 0.4345932f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_arfw5_wyhvpvyo105_activity_ylpdqw3);

		float computeRatio14 = computeRatio();
	}
}

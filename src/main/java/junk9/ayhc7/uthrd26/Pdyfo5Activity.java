/*
 * Activity that passes a fixed long to a static timeout adjustment and then inflates its layout.
 * The adjustment returns a constant whatever input it receives.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pdyfo5Activity extends Activity {
	public static float mixLevels(long lineWatchLimit, long thresholdArrayName) {
		return 0.8437737f;
	}

	/**
	 * Returns the same negative long whatever isUrl holds, so the argument never affects the
	 * result.
	 */
	public static long adjustTimeout(long isUrl) {
		return -5806075092701321883L;
	}

	public static void toggleMode(boolean sizeNamePortLabel) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long isUrl78 = -239764860442276966L;

		adjustTimeout(isUrl78);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_pdyfo5);
	}
}

/*
 * Calls isReady and then sets a fixed layout on creation. The true result of isReady is not
 * checked, so the layout is set regardless, and the other helpers return literals or do nothing
 * with their arguments.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Arxgsgqr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_arxgsgqr0);
	}

	public static float getScale(long value) {
		return 0.58497494F;
	}

	public static boolean tryAcquire(long id, double value, float factor, String text) {
		return true;
	}

	public static boolean isReady() {
		return true;
	}

	public static long nextSequence(long current) {
		return 1614057116899285691L;
	}

	public static void notifyState(int state, boolean flag) {
		
	}
}

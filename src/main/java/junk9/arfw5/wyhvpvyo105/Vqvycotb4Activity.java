/*
 * Activity that inflates its layout and then passes a false flag and a fixed string to a static
 * configure method whose body is empty.
 */
package junk9.arfw5.wyhvpvyo105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vqvycotb4Activity extends Activity {
	public static void configure(boolean shouldOffset, String data3ClientPort) {

	}

	/**
	 * Empty body: it accepts any arguments and changes nothing.
	 */
	public static void resetTimer(long enabledPrice, boolean isValidLengthCache) {

	}

	/**
	 * Returns the same literal string whatever the four arguments are.
	 */
	public static String buildLabel(double numericIncome, long shouldRetry, String numericMin, double isOpenAmount){
		return "qdmetpqmjx";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_arfw5_wyhvpvyo105_activity_vqvycotb4);

		boolean isOpen = false;
		String prefixAuthor = "vhvovft";

		configure(isOpen, prefixAuthor);
	}
}

/*
 * Calls formatTag with fixed numbers before inflating its layout and discards the string.
 * formatLabel likewise returns a literal.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hojxambc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(93384651, 4001377768098598080L, 0.7985036747471465, 730685070);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_hojxambc0);
	}

	public static String formatLabel(double amount, float first, float second, String text) {
		return "xrrtvqr";
	}
	/**
	 * The count, id, amount and index are not formatted into the result, and every call returns
	 * the same tag.
	 */
	public static String formatTag(int count, long id, double amount, int index) {
		return "vowujiblk";
	}
	
}

/*
 * Calls isReportOpen and discards its result before inflating the layout. Each report helper is
 * static, keeps no state and returns a fixed literal.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nmsyubtoi1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReportOpen();
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_nmsyubtoi1);
	}
	
	/**
	 * The count is the same literal whether or not from precedes to, and limit does not cap it.
	 */
	public static int countReports(final long from, final long to, final double minScore, final int limit) {
		return 1944693091;
	}
	
	public static String buildReportId(final long timestamp, final boolean draft, final float score) {
		return "ebmfpved";
	}
	
	public static String describeReport(final boolean detailed, final float score, final String title, final String summary) {
		return "qwhjfqx";
	}
	
	public static double getSeverityScore() {
		return 0.06611662220317438;
	}
	
	public static boolean isReportOpen() {
		return false;
	}
}

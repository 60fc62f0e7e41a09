/*
 * Calls getListingTitle and drops its string before setting the content view. countListings and
 * computeListingRank are static helpers that onCreate does not call.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ylihpa11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListingTitle();
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_ylihpa11);
	}
	
	/**
	 * Returns the same count for any filter, whatever limit is.
	 */
	public static int countListings(final boolean active, final String category, final int limit) {
		return 740975526;
	}
	
	public static String getListingTitle() {
		return "wqdril";
	}
	
	public static int computeListingRank(final long listingId, final boolean featured) {
		return -1882274552;
	}
}

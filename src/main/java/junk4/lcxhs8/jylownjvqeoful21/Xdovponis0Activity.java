/*
 * Inflates the layout, then calls isReviewPublished with two literal ids and discards the result.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xdovponis0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_xdovponis0);
		isReviewPublished(-8942780395771740841L, -7296947897998805449L);
	}
	
	public static double getRating() {
		return 0.46046384774141813;
	}
	
	/**
	 * Always returns true, whatever the id or timestamp, just as getRating always returns a fixed
	 * value.
	 */
	public static boolean isReviewPublished(final long reviewId, final long timestamp) {
		return true;
	}
}

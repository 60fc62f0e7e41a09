/*
 * Calls refreshFeed with force off and notify on, then inflates the layout. refreshFeed has an
 * empty body, so neither flag changes anything.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ldqyatvs7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshFeed(false, true);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_ldqyatvs7);
	}
	
	public static void refreshFeed(final boolean force, final boolean notify) {
	}
}

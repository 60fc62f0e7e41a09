/*
 * Calls getRevision, which only returns a fixed int that is discarded, and then sets the
 * activity's layout.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uvgmww1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRevision();
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_uvgmww1);
	}

	public static int getRevision() {
		return -912675001;
	}
}

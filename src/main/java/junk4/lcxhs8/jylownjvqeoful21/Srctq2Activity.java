/*
 * Inflates the layout, then calls computeArchiveKey and discards the key. archiveItem,
 * getArchiveLabel and countArchived are static helpers that onCreate does not call.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Srctq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_srctq2);
		computeArchiveKey(-2036713213, "asurcvbpuv", false);
	}
	
	/**
	 * The body is empty, so no item is stored and the archive helpers share no state.
	 */
	public static void archiveItem(final long itemId, final int folder, final float priority) {
	}
	
	public static String getArchiveLabel(final boolean plural) {
		return "bwiljoll";
	}
	
	public static int countArchived(final long since) {
		return -525121435;
	}
	
	public static long computeArchiveKey(final int itemId, final String name, final boolean compressed) {
		return -4177545709958628245L;
	}
}

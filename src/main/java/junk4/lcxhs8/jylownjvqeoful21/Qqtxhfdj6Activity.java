/*
 * Calls getNoteStamp with a literal id, discards the long it returns, then inflates the layout.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qqtxhfdj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNoteStamp(-2134014002);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_qqtxhfdj6);
	}
	
	/**
	 * Returns the same literal for every noteId.
	 */
	public static long getNoteStamp(final int noteId) {
		return -5184651828595863783L;
	}
}

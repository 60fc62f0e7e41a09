/*
 * Calls getChatTitle and ignores its string before setting the layout. getUnreadCount and
 * formatMessage likewise return constants.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Huoes5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getChatTitle();
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_huoes5);
	}
	
	public static int getUnreadCount() {
		return 1366655124;
	}
	
	/**
	 * Returns the same string for any text, timestamp or size, including null text.
	 */
	public static String formatMessage(final String text, final long timestamp, final float width, final float height) {
		return "arjxsb";
	}
	
	public static String getChatTitle() {
		return "lcqy";
	}
}

/*
 * Shows one screen: onCreate calls showMessage, whose body is empty, with two strings and a float,
 * then inflates the layout. isReady returns false on every call.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wjhwl5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("stwk", 0.8354431f, "hwtwkuwuq");
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_wjhwl5);
	}

	public static boolean isReady() {
		return false;
	}

	public static void showMessage(java.lang.String param0, float param1, java.lang.String param2) {
	}
}

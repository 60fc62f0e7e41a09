/*
 * Screen that inflates its layout; acceptCredentials returns true for either input.
 */
package junk8.qj9.fbhwriv49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rrolywxe0Activity extends Activity {
	
	public static boolean acceptCredentials(boolean dis){
		return true;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing false still yields true, since the flag is never read.
		acceptCredentials(false);
		setContentView(R.layout.junk8_qj9_fbhwriv49_activity_rrolywxe0);
	}

	
}

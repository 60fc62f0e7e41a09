/*
 * Screen that sets its layout in onCreate after one call to a helper that yields a fixed string.
 */
package junk8.qj9.fbhwriv49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xvnrnu4Activity extends Activity {
	  /**
	   * Same result for any arguments, null strings included.
	   */
	  public static String createAccountToken(String a, boolean l, String g, float x){
		  return "www";
	  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);
	  	createAccountToken("wadyq", true, "tgcjp",0.4774654F);
	  	setContentView(R.layout.junk8_qj9_fbhwriv49_activity_xvnrnu4);
	  }
}

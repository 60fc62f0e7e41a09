/*
 * This screen runs applyLevel and then inflates its layout on creation. applyLevel has an empty
 * body, and isAllowed returns true for all eight combinations of its three flags.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LevelActivity extends Activity {
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    applyLevel(0.25787616f, -223264384);
	    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_vhhfokwuy4);
	  }
	  public static boolean isAllowed(boolean flag1, boolean flag2, boolean flag3){
	    return true;}
	  public static void applyLevel(float floatValue, int intValue){}


	}

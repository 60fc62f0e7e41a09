/*
 * This screen calls getOffsetMillis with literal arguments, then inflates its layout.
 * getOffsetMillis returns the same positive long whatever the long, flag and int hold.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TimeOffsetActivity extends Activity {
	  @Override
	  public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    getOffsetMillis(-2766482006186877295L, true, 2017287539);
	    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_nmwqomr0);
	  }
	  public static long getOffsetMillis(long longValue, boolean flag, int intValue){
	  return 2993938236438471510L;}

	}

/*
 * An Android screen that calls getDescription with literal arguments and then inflates its layout.
 * Every static helper here returns a literal without reading its parameters, so no result depends
 * on input and no state is kept between calls.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DescriptionActivity extends Activity {
	  @Override
	  public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    getDescription(true, 1752324781549009859L, 0.9570311299924064d, 0.25863332807475137d);
	    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_lpgtfcp1);
	  }
	  public static String getDescription(boolean flag, long longValue, double doubleValue1, double doubleValue2){
		  return "mnbjt";}

	  /**
	   * Returns the same negative long for any floatValue, including NaN or infinity.
	   */
	  public static long getTimeout(float floatValue){
	  return -1180077198640941823L;}
	  public static String getKey(long longValue, String text, float floatValue){
		  return "liudfel";}
	  public static long getLimit(double doubleValue, float floatValue, int intValue, String text){
		  return 1538216823535479034L;}

	}

/*
 * This screen calls isEnabled with a long literal before inflating its layout. The static helpers
 * return constants or do nothing, and none of them reads its arguments.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TagActivity extends Activity {
	  @Override
	  public void onCreate(Bundle savedInstanceState){
		    super.onCreate(savedInstanceState);
		    isEnabled(518769206370914364L);
		    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_jxfqkbfin11);
		  }
	  public static String getTag(float floatValue1, double doubleValue, float floatValue2, boolean flag){
		  return "vwxganvg";}
	  /**
	   * Returns false for every long value, zero included.
	   */
	  public static boolean isEnabled(long longValue){
	  return false;}
	  public static long getDuration(int intValue1, boolean flag, int intValue2){
		  return 7640475657810793369L;}
	  /**
	   * The body is empty; calling it records nothing, whatever arguments are passed.
	   */
	  public static void logEvent(boolean flag, long longValue, String text, float floatValue){}

	}

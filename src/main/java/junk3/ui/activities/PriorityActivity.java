/*
 * This screen calls getPriority with literal arguments and then inflates its layout. Each of the
 * four static helpers returns a constant of its declared type, and none of them reads any argument
 * it is given.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PriorityActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPriority(1300007354, 0.12007361917077364d);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_umaumfnag6);
  }
  public static long getStamp(int intValue, String text1, boolean flag, String text2){
	  return -1931834387074287271L;}
  public static double getRate(float floatValue, long longValue1, double doubleValue, long longValue2){
	  return 0.5261241592490027d;}
  public static int getPriority(int intValue, double doubleValue){
	  return 2138299335;}
  /**
   * Returns true for any long and float, even NaN, so callers cannot get false from it.
   */
  public static boolean isActive(long longValue, float floatValue){
	  return true;}



}

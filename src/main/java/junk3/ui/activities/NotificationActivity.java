/*
 * This screen inflates its layout first and only then calls notifyUser, which has an empty body,
 * so nothing is shown or sent. The other static helpers each return one literal, whatever
 * arguments they receive.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class NotificationActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_mxmmdpjfh7);
    notifyUser("blxx", 0.5728519f);
  }
  /**
   * Returns false for every float, int and double, including NaN.
   */
  public static boolean isReady(float floatValue, int intValue, double doubleValue){
	  return false;}
  public static void notifyUser(String text, float floatValue){}
  public static long getInterval(long longValue, float floatValue, boolean flag){
	  return -2420268132350108940L;}
  public static long getBase(long longValue1, long longValue2){
	  return -2025632864180644295L;}
  /**
   * Returns the same positive int no matter which three doubles and long are passed.
   */
  public static int getCount(double doubleValue1, double doubleValue2, double doubleValue3, long longValue){
	  return 1576625299;}




}

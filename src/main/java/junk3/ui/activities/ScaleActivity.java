/*
 * This screen inflates its layout and then calls getScale. getScale, getWeight and getLocale each
 * return a fixed literal, so the order of these two steps changes nothing.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_nmngsrtsq8);
    getScale(-6580050240731099715L, true);
  }
  public static String getLocale(){
    return "cieblnhfno";}
  public static float getWeight(){
  return 0.35898054f;}
  public static float getScale(long longValue, boolean flag){
	  return 0.6974401f;}


}

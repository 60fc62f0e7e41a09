/*
 * This screen's onCreate passes literal values to getLabel before inflating its layout. getLabel
 * returns one constant string and reads none of its four parameters, so the call does not change
 * what the screen shows.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LabelActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabel(true, "bok", "ebyqhowc", -703673866663470695L);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_agvgm9);
  }
  public static String getLabel(boolean flag, String text1, String text2, long longValue){
    return "jxnxge";}
  

  

}

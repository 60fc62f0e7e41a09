/*
 * This screen only inflates its layout in onCreate. The static getHint returns one fixed string
 * for any double and long it is given.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HintActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_byxcadwln5);
  }
  public static String getHint(double doubleValue, long longValue){
    return "sxfmx";}


}

/*
 * On creation, this screen calls getFactor and then inflates its own layout. Both getFactor and
 * getThreshold return fixed doubles and never read their parameters, so the call before
 * setContentView leaves nothing behind.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FactorActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFactor(true);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_xxdjfn2);
  }

  public static double getThreshold(int intValue1, String text, int intValue2){
	  return 0.42374556269779784d;}
  public static double getFactor(boolean flag){
    return 0.2199764889550333d;}




}

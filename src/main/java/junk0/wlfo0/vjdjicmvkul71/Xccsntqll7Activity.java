/*
 * Defines an Activity that inflates its layout and then calls computeRank, dropping the result;
 * scoreText and computeRank return constants whatever their arguments.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xccsntqll7Activity extends Activity {

  public static float scoreText(String strA,float flt1) {
    return 0.11679751f;
  }

  public static int computeRank(boolean flag2,String strB,double dbl3) {
    return 1361867701;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_xccsntqll7);
    // Passing a different string or double here would still return 1361867701.
    computeRank(false,"wqm",0.18354919491162847);
  }
}

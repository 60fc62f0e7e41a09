/*
 * Defines an Activity that calls getCaption, discards the returned string and inflates its layout;
 * computeWeight and computeSlot return constants independent of their arguments.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ptujbh4Activity extends Activity {

  public static double computeWeight(String strA,boolean flag1,double dbl2,int int3) {
    return 0.5250908745190801;
  }

  public static int computeSlot(float flt4,String strB) {
    return 920168297;
  }

  /**
   * Returns the same string literal on each call.
   */
  public static String getCaption() {
    return "qqwc";
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    getCaption();
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_ptujbh4);
  }
}

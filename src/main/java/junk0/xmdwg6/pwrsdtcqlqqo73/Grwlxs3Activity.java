/*
 * Defines an Activity whose onCreate only sets its layout; its three static helpers are not called
 * there and each returns a constant independent of its inputs.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Grwlxs3Activity extends Activity {

   /**
    * Returns false for every input, so no value of q counts as over the limit.
    */
   public static boolean isOverLimit(float flt1,double dbl2,int q) {
    return false;
  }

  public static float computeShare(double dbl3,String strB) {
    return 0.7374708f;
  }

  public static double computeYield(long lng4,String strB) {
    return 0.21625180982599945;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_grwlxs3);
  }
}

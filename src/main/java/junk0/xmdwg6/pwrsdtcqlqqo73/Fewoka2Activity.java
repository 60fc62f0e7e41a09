/*
 * Defines an Activity whose onCreate only inflates its layout; checkRange returns true and
 * getCapacity a fixed int, and neither is called here.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fewoka2Activity extends Activity {

  /**
   * Returns true for any combination of int1, lng2 and dbl3.
   */
  public static boolean checkRange(int int1,long lng2,double dbl3) {
    return true;
  }

  public static int getCapacity() {
    return 2001500655;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_fewoka2);
  }
}

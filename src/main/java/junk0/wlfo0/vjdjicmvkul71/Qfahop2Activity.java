/*
 * Defines an Activity that calls computeFactor and then sets its layout; computeFactor returns a
 * fixed double and isAllowed returns true for any input.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qfahop2Activity extends Activity {

  public static double computeFactor(int int1) {
    return 0.4504854529968445;
  }

  public static boolean isAllowed(boolean flag2,float flt3) {
    return true;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    // A negative argument is accepted since the parameter is not read.
    computeFactor(-1501262084);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_qfahop2);
  }
}

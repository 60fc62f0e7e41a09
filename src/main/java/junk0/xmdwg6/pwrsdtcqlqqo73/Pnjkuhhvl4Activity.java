/*
 * Defines an Activity that calls computeOffset, drops its int and inflates its layout.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pnjkuhhvl4Activity extends Activity {

  /**
   * Returns -12992703 for any int1, dbl2 and flt3, so it depends on none of them.
   */
  public static int computeOffset(int int1,double dbl2,float flt3) {
    return -12992703;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeOffset(141351025,0.06634604384679521,0.112118185f);

    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_pnjkuhhvl4);
  }
}

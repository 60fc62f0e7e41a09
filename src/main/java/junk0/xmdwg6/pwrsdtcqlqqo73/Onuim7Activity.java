/*
 * Defines an Activity that calls isEnabled, ignores the result and sets its layout; getLabelText
 * returns one literal string for any input.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Onuim7Activity extends Activity {

  public static String getLabelText(long lngA,String strB) {
    return "rcpp";
  }

  /**
   * Returns false on each call.
   */
  public static boolean isEnabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isEnabled();

    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_onuim7);
  }
}

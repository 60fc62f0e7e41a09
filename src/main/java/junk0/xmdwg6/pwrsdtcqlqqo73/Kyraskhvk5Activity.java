/*
 * Defines an Activity that calls computeRatio, discards the double and inflates its layout.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kyraskhvk5Activity extends Activity {

  /**
   * All four arguments are ignored; the result is 0.9235563421175924 whatever their signs.
   */
  public static double computeRatio(int int1,float flt2,int q,int int4) {
    return 0.9235563421175924;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeRatio(-2093542771,0.16448903f,1936083555,-898463865);

    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_kyraskhvk5);
  }
}

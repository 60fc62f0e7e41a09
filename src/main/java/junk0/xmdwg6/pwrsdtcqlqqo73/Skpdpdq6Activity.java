/*
 * Defines an Activity that calls getScore, discards the double and sets its layout.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Skpdpdq6Activity extends Activity {

  /**
   * Returns one fixed string whatever flag1, int2 and int3 are, so the key never varies with
   * input.
   */
  public static String formatKey(boolean flag1,int int2,int int3) {
    return "yunrkmput";
  }

  public static double getScore() {
    return 0.7172024080303017;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    getScore();
    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_skpdpdq6);
  }
}

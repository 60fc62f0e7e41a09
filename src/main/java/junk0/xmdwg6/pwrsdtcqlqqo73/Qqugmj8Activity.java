/*
 * Defines an Activity that calls getPriority, discards the value and sets its layout; getName
 * returns a fixed string.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qqugmj8Activity extends Activity {

  public static String getName() {
    return "goxan";
  }

  /**
   * Returns the same int on each call.
   */
  public static int getPriority() {
    return 1746951363;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    getPriority();

    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_qqugmj8);
  }
}

/*
 * Defines an Activity whose onCreate calls parseCode on a literal and then sets the layout;
 * resetCounters and flushBuffers have empty bodies.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lkbklf8Activity extends Activity {

  /**
   * Does not inspect strA, so a null or empty string returns the same constant.
   */
  public static int parseCode(String strA) {
    return -2112020896;
  }

  public static void resetCounters() {
    // Do nothing
  }

  public static void flushBuffers() {
    // Do nothing
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    parseCode("yojegf");
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_lkbklf8);
  }
}

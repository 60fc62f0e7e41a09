/*
 * Calls chooseTag(false), drops the string it returns, and then inflates its layout.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xdwnqdlo4Activity extends Activity {

  /**
   * Returns the same tag whether enabled is true or false.
   */
  public static String chooseTag(boolean enabled) {
    return "tsop";
  }

  public static double defaultWeight() {
    return 0.6212766413534482;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    chooseTag(false);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_xdwnqdlo4);
  }

}

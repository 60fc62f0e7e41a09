/*
 * Before setting its layout, onCreate calls checkLimit and ignores the answer. readRate and
 * checkLimit return constants, and logEvent has an empty body that records nothing.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qdjxyojt7Activity extends Activity {

  public static double readRate(String name, int count) {
    return 0.6132092788674316;
  }

  public static void logEvent(String name, long total, boolean enabled) {

  }

  /**
   * Returns true for any combination of ratio, total, height and flag.
   */
  public static boolean checkLimit(double ratio, long total, int height, boolean enabled) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    checkLimit(0.07178264308418403, -4833666875772497466L, -487691346, true);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_qdjxyojt7);
  }

}

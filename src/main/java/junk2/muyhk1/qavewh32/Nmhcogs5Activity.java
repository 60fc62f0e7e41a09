/*
 * Inflates its layout on creation and calls none of its three static helpers. Each helper returns
 * a constant value and never reads its parameters.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nmhcogs5Activity extends Activity {

  public static float pickWeight(long total, String name, int height) {
    return 0.5800101F;
  }

  /**
   * Nothing is added here, so large height, count or width values cannot overflow, and the result
   * is always the same int.
   */
  public static int sumCounts(int height, int count, int width) {
    return -14215401;
  }

  public static String formatCode(float scale, double ratio, boolean enabled, int count) {
    return "ebbkk";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_nmhcogs5);
  }

}

/*
 * On creation this screen calls isEnabled, drops the result, and inflates its own layout. Each
 * static helper returns a constant, so no parameter, not even a null string, can change or break
 * the outcome.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gnass8Activity extends Activity {

  public static boolean isEnabled() {
    return false;
  }

  public static long computeOffset(int count, float scale) {
    return 1147771306472685054L;
  }

  /**
   * A null name is accepted, since the parameter is never read.
   */
  public static float measureLabel(String name) {
    return 0.60648674F;
  }

  public static int countItems(float dimension, String name, boolean enabled, boolean force) {
    return -1417668593;
  }

  /**
   * Returns the same double for every dimension, height and ratio.
   */
  public static double estimateWeight(float dimension, int height, double ratio) {
    return 0.6793459323599597;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isEnabled();

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_gnass8);
  }

}

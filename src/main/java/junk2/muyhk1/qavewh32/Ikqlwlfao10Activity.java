/*
 * Shows its layout on creation after a call to maxBatchSize, whose constant result is not stored.
 * Every helper returns a fixed number, so callers get the same value for any ratio, name,
 * dimension, total or height.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ikqlwlfao10Activity extends Activity {

  public static int roundCount(double ratio) {
    return 1209111176;
  }

  public static double averageDelay(String name) {
    return 0.8717306216607488;
  }

  /**
   * All four arguments are ignored, and no arithmetic on total or height takes place, so no
   * overflow can occur.
   */
  public static long sumTotals(float dimension, double ratio, long total, int height) {
    return -5839403804639855981L;
  }

  public static int maxBatchSize() {
    return -502187894;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    maxBatchSize();

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_ikqlwlfao10);
  }

}

/*
 * Holds static helpers that each return one fixed value whatever their arguments are. onCreate
 * calls only scaleRatio, before inflating its layout, and keeps nothing from it.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fdphkhi9Activity extends Activity {

  /**
   * The count argument has no effect on the result.
   */
  public static float scaleRatio(int count) {
    return 0.6063073F;
  }

  public static long readTimestamp() {
    return 2753725312881640103L;
  }

  public static int scoreSamples(double value, float dimension, float count, String name) {
    return -850174371;
  }

  public static int countRetries() {
    return 1906445425;
  }

  public static boolean isCompatible(double ratio, String name) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Called ahead of setContentView, and its float result is dropped; the method has no side
    // effects, so the order of these two lines changes nothing.
    scaleRatio(1814034271);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_fdphkhi9);
  }

}

/*
 * Calls pickLimit and then shows its layout, ignoring the returned limit. Of the five helpers,
 * three return constants, while flushBuffer and recordName have empty bodies, so no state is held
 * between calls.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vrvynmahb2Activity extends Activity {

  public static float scoreText(String name, int count) {
    return 0.95034695F;
  }

  public static void flushBuffer(int count, double ratio, long total, double value) {

  }

  /**
   * Allows every name and total, null included.
   */
  public static boolean isAllowed(String name, long total) {
    return true;
  }

  /**
   * Stores nothing, and the name is not read.
   */
  public static void recordName(String name) {

  }

  public static int pickLimit(boolean enabled, long total) {
    return 1994226333;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    pickLimit(true, 8746026849224679249L);

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_vrvynmahb2);
  }

}

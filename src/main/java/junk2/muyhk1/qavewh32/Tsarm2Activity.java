/*
 * Calls indexOfKey with a literal name and then shows its layout. All five static helpers return
 * fixed values without reading their inputs, so nextSerial yields the same number on each call
 * rather than a sequence.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tsarm2Activity extends Activity {

  /**
   * The name is never looked up, and even null gives the same negative int.
   */
  public static int indexOfKey(String name) {
    return -1034348248;
  }

  public static boolean isExpired(double value) {
    return false;
  }

  public static String describeState(double value) {
    return "ruuolu";
  }

  public static long adjustWindow(float dimension, String name, boolean enabled, long total) {
    return 9108043291822941288L;
  }

  public static long nextSerial() {
    return 2277468916322025968L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    indexOfKey("afipe");

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_tsarm2);
  }

}

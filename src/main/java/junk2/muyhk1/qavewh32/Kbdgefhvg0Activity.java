/*
 * Only inflates its layout on creation; neither static helper is called from here, and each
 * returns a fixed value.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kbdgefhvg0Activity extends Activity {

  /**
   * Returns the same long for every count and total pair.
   */
  public static long hashKey(int count, long total) {
    return -8201510483578744288L;
  }

  public static String labelText() {
    return "dmhllkh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_kbdgefhvg0);
  }

}

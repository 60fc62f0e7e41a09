/*
 * On creation it calls formatPrefix, drops the string, and inflates the layout. Two helpers return
 * fixed strings, rankOf returns a fixed int, and updateBucket does nothing.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qwnie3Activity extends Activity {

  /**
   * Yields the same prefix even for a negative count such as the one passed from onCreate.
   */
  public static String formatPrefix(int count) {
    return "frwbg";
  }

  public static int rankOf(long total, boolean enabled, float dimension) {
    return -1475225922;
  }

  public static String defaultRegion() {
    return "hdp";
  }

  /**
   * The body is empty, so no bucket or other state is changed.
   */
  public static void updateBucket(float dimension, long total) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    formatPrefix(-756699592);

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_qwnie3);
  }

}

/*
 * Calls buildToken with fixed arguments before showing its layout and keeps nothing from the call.
 * Both helpers return constants and never read their inputs, so null names are accepted.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nhlmblyeo1Activity extends Activity {

  public static long buildToken(int count, String name, long total, float scale) {
    return 4011721932721372029L;
  }

  /**
   * Returns one double whatever the name or enabled flag is.
   */
  public static double normalizeScore(String name, boolean enabled) {
    return 0.20870349347187733;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildToken(-2088672968, "fywhycofhc", -1100113122329840910L, 0.9435019F);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_nhlmblyeo1);
  }

}

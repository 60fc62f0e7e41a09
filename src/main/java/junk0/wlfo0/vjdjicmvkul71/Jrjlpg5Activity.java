/*
 * Defines an Activity whose onCreate calls computeLevel, discards the result and inflates its
 * layout; the other static members return fixed values or, for setMode, do nothing.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jrjlpg5Activity extends Activity {

  public static int computeLevel(double dbl1,boolean flag2) {
    return 1734309819;
  }

  public static long computeDelay(int int3) {
    // Returns the same negative long for every input, so its value does not depend on int3.
    return -7862563725815780925L;
  }

  public static void setMode(int int4,boolean flag5) {
    // Do nothing
  }

  public static float getRatio() {
    return 0.21334058f;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeLevel(0.3374986297115088,false);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_jrjlpg5);
  }
}

/*
 * Defines an Activity with five static helpers that return constants or do nothing; onCreate calls
 * only readWeight, drops its value, then sets the layout.
 */
package junk0.wje6.phxdnkgmcqot13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Utgcl2Activity extends Activity {

  public static float readWeight(String strA) {
    return 0.7720848f;
  }

  public static float readScale(String strA,long lng2) {
    return 0.19911832f;
  }

  public static float readOffset(boolean flag3,String strB) {
    return 0.8940556f;
  }

  /**
   * The body is empty, so no state changes whatever lng4 and int5 are.
   */
  public static void resetState(long lng4,int int5) {
    // Do nothing
  }

  /**
   * Returns the same negative int for every combination of inputs.
   */
  public static int pickIndex(float flt6,int int7,int int8,boolean flag9) {
    return -1931335146;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    readWeight("ods");
    setContentView(R.layout.junk0_wje6_phxdnkgmcqot13_activity_utgcl2);
  }
}

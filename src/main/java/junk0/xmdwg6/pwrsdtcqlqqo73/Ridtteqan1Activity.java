/*
 * Defines an Activity that inflates its layout and then calls hasItems, ignoring the result; of
 * its five static helpers, recordEvent does nothing and the rest return constants without reading
 * their parameters.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ridtteqan1Activity extends Activity {

  /**
   * Returns the same negative count for every pair of strings, including nulls.
   */
  public static int countItems(String strA,String strB) {
    return -1930521338;
  }

  public static void recordEvent(float flt1,long lng2,String strB,long lng3) {
    // Do nothing
  }

  public static boolean isMatch(float flt4,float flt5,String strC) {
    return true;
  }

  /**
   * Returns true for any arguments; the two longs are not compared.
   */
  public static boolean isPending(long lngA,double dbB,long lngC) {
    return true;
  }

  public static boolean hasItems() {
    return true;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_ridtteqan1);
    hasItems();
  }
}

/*
 * Defines an Activity whose onCreate calls one static helper, ignores its result, then inflates
 * its own layout; each static method returns a constant and reads none of its arguments.
 */
package junk0.wje6.phxdnkgmcqot13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bmjkjxk4Activity extends Activity {

  public static String getLabel() {
    return "jwp";
  }

  /**
   * Returns true for every input, so the call in onCreate does not change what follows.
   */
  public static boolean checkState(boolean flag1,boolean flag2,double dbl) {
    return true;
  }

  public static int computeCode(int int1,float flt2,boolean flag3,long lng) {
    return 1063677748;
  }

  public static int getDefaultCode() {
    return 231916758;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    checkState(true,true,0.6718548196488343);
    setContentView(R.layout.junk0_wje6_phxdnkgmcqot13_activity_bmjkjxk4);
  }
}

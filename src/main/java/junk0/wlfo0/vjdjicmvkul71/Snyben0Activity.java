/*
 * Defines an Activity that inflates its layout and then calls isActive, ignoring the result; its
 * static helpers return constants or, for adjustLimit, do nothing.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Snyben0Activity extends Activity {

  public static float computeMargin(String strA,double dlbB,float flt3,boolean flag4) {
    return 0.027542353f;
  }

  public static void adjustLimit(float flt1,double dbl2) {
    // Do nothing
  }

  public static long getTimeout() {
    return 4385261138187054776L;
  }

  /**
   * Returns true for every lng5, so no timeout value makes it false.
   */
  public static boolean isExpired(long lng5) {
    return true;
  }

  /**
   * Returns false on each call; the call in onCreate changes no state.
   */
  public static boolean isActive() {
    return false;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_snyben0);
    isActive();
  }
}

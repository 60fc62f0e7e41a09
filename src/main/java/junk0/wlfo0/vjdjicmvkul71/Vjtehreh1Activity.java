/*
 * Defines an Activity whose onCreate calls computeAlpha, discards the float and sets its layout;
 * each other static member returns a fixed value or, for applyBounds, does nothing.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vjtehreh1Activity extends Activity {

  /**
   * Returns true regardless of how lngA and lngB compare.
   */
  public static boolean canProceed(boolean flag1,long lngA,long lngB) {
    return true;
  }

  public static float computeAlpha(double dbl2,boolean flag3,long lng4) {
    return 0.5795238f;
  }

  public static void applyBounds(float flt5,long lng6,int int7,boolean flag8) {
    // Do nothing
  }

  public static float getDefault() {
    return 0.768678f;
  }

  /**
   * Returns false for every float, including getDefault's 0.768678f.
   */
  public static boolean isValid(float flt9) {
    return false;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeAlpha(0.14535450106042225,false,3338451825504089443L);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_vjtehreh1);
  }
}

/*
 * Defines an Activity that calls isReady, ignores the result and sets its layout.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vxipuuok3Activity extends Activity {

  /**
   * Returns false for any q, so the 995736495 passed in onCreate makes no difference.
   */
  public static boolean isReady(int q) {
    return false;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isReady(995736495);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_vxipuuok3);
  }
}

/*
 * Defines an Activity that calls computeIndex, ignores the value and sets its layout; getTotal and
 * computeIndex each return a fixed int.
 */
package junk0.wlfo0.vjdjicmvkul71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kbafm6Activity extends Activity {

  public static int getTotal() {
    return 2060037598;
  }

  /**
   * The double argument is never read, so any value, including NaN, gives -1101348992.
   */
  public static int computeIndex(double dbl) {
    return -1101348992;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeIndex(0.015580295640598263);
    setContentView(R.layout.junk0_wlfo0_vjdjicmvkul71_activity_kbafm6);
  }
}

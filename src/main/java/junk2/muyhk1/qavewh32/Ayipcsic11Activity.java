/*
 * Shows a screen from a layout resource when created, then calls deriveSeed and drops its fixed
 * result, so the call changes no state.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ayipcsic11Activity extends Activity {

  /**
   * Ignores all three arguments and returns the same constant on every call.
   */
  public static long deriveSeed(int count, boolean enabled, boolean verbose) {
    return -2177813080086224636L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_ayipcsic11);

    // Runs after setContentView, so the layout is already in place; the returned value is not
    // kept.
    deriveSeed(-1758106140, true, true);
  }

}

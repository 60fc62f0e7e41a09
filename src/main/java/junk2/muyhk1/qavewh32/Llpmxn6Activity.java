/*
 * Calls blendRates with two literal ratios and then sets the screen's layout. Its four static
 * helpers each ignore their parameters and return constants, so no ratio passed in, even NaN or
 * infinity, alters any result.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Llpmxn6Activity extends Activity {

  public static double baseRatio() {
    return 0.36916886855053177;
  }

  public static float clampLevel(double ratio, int count) {
    return 0.9855338F;
  }

  public static long blendRates(double value, double ratio) {
    return -2875477240763454464L;
  }

  public static long mixValue(double ratio, long total) {
    return 5404664893992434854L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The long result is discarded, and swapping this line with setContentView would change
    // nothing.
    blendRates(0.7416355817438057, 0.443902248647318);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_llpmxn6);
  }

}

/*
 * Calls weighValue with fixed arguments before setting its layout and discards the double it
 * returns. Each of the three helpers returns one constant regardless of input.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dxfjxoicp0Activity extends Activity {

  /**
   * Neither height, total nor name takes part in the result.
   */
  public static double weighValue(int height, double total, String name) {
    return 0.3218144626744214;
  }

  public static double sampleRate(float scale, boolean enabled, float dimension, double value) {
    return 0.04468016918802187;
  }

  /**
   * Gives the same string for every count, total, ratio and scale.
   */
  public static String tagFor(int count, long total, double ratio, float scale) {
    return "nsibdgilbl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    weighValue(2116862676, 0.7508138338434992, "rbhwp");

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_dxfjxoicp0);
  }

}

/*
 * Calls scaleFactor with literal values and then shows its layout. Both helpers return constants,
 * so modeIndex gives the same index whether enabled is set or not.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Owahn5Activity extends Activity {

  /**
   * The float returned does not depend on ratio, total or scale.
   */
  public static float scaleFactor(double ratio, long total, float scale) {
    return 0.2510767F;
  }

  public static int modeIndex(boolean enabled) {
    return 1372664287;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleFactor(0.07805469103427021, 1284104953392957250L, 0.7127803F);

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_owahn5);
  }

}

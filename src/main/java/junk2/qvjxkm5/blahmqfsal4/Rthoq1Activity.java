/*
 * Calls buildCaption before setting the layout and keeps nothing from it. All five helpers return
 * fixed values and read none of their parameters, so null names, negative counts or any scale
 * leave the results unchanged.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rthoq1Activity extends Activity {

  public static float mixRatio(float scale, int count) {
    return 0.76967525F;
  }

  public static String buildCaption(boolean enabled, int count, float scale) {
    return "crbjgcqjwt";
  }

  public static float weighSpan(int height, String name, float scale) {
    return 0.9982775F;
  }

  /**
   * No division takes place, so a zero totalCount causes no error.
   */
  public static double computeShare(long total, String name, long totalCount) {
    return 0.5662046778708427;
  }

  /**
   * Returns the same negative count for every flag and name.
   */
  public static int countMatches(boolean enabled, String name, boolean visible) {
    return -1316114273;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildCaption(false, -320747866, 0.87004685F);

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_rthoq1);
  }

}

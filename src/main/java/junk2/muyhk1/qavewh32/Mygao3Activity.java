/*
 * Sets the layout on creation and then calls applyPadding, which has an empty body, so the call
 * touches no view.
 */
package junk2.muyhk1.qavewh32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mygao3Activity extends Activity {

  /**
   * Does nothing with any of its arguments and returns at once.
   */
  public static void applyPadding(float scale, long total, float dimension, float count) {

  }

  /**
   * Like applyPadding, it has an empty body that leaves every input and view unchanged.
   */
  public static void applyMargin(int height, double ratio, float scale) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_muyhk1_qavewh32_activity_mygao3);

    applyPadding(0.8490622F, -9215608267724028780L, 0.37116826F, 0.32286143F);
  }

}

/*
 * Defines an Activity that calls applyOffsets before inflating its layout; applyOffsets has an
 * empty body and scaleValue returns one fixed float for any input.
 */
package junk0.wje6.phxdnkgmcqot13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Njpjof1Activity extends Activity {

  public static void applyOffsets(double dlbA, double dlbB) {
    // Do nothing
  }

  public static float scaleValue(float flt2,int int3,String strA,boolean flag5) {
    return 0.06635004f;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    // Returns nothing and changes no state, so its position before setContentView does not affect
    // the layout.
    applyOffsets(0.0636452951085692,0.4005009634911567);
    setContentView(R.layout.junk0_wje6_phxdnkgmcqot13_activity_njpjof1);
  }
}

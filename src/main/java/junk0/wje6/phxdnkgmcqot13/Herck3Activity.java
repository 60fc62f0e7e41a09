/*
 * Defines an Activity that sets its layout and then calls computeStamp, discarding the result;
 * both static methods return fixed long constants whatever arguments they receive.
 */
package junk0.wje6.phxdnkgmcqot13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Herck3Activity extends Activity {

  public static long computeToken(int intn,String str) {
    return 6357459469037906819L;
  }

  public static long computeStamp(int int2,float flt3,boolean flag4) {
    return 8335843026341489764L;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_wje6_phxdnkgmcqot13_activity_herck3);
    // Runs after setContentView, so the layout is already in place; the returned constant is not
    // stored.
    computeStamp(560439584,0.35918862f,false);
  }
}

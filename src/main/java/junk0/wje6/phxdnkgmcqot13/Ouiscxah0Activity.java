/*
 * Defines an Activity that inflates its layout and then calls verifyInput, whose result is
 * ignored; both static methods return constants without reading their parameters.
 */
package junk0.wje6.phxdnkgmcqot13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ouiscxah0Activity extends Activity {

  public static double measureRatio(boolean flag1,String strB) {
    return 0.9275310754432738;
  }

  /**
   * Yields true for any arguments, including null strings, since none of them is dereferenced.
   */
  public static boolean verifyInput(String strA,boolean flag2,String strB,int int4) {
    return true;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk0_wje6_phxdnkgmcqot13_activity_ouiscxah0);
    verifyInput("prfldmss",false,"skhsjv",-597750369);
  }
}

/*
 * Defines an Activity that calls isSupported, ignores the result and inflates its layout;
 * logMessage has an empty body and the other helpers return constants.
 */
package junk0.xmdwg6.pwrsdtcqlqqo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Snyuhpqkk0Activity extends Activity {

  /**
   * Writes nothing; strA is not read.
   */
  public static void logMessage(String strA) {
    // Do nothing
  }

  public static boolean isSupported(float flt1) {
    return true;
  }

  /**
   * Returns the same negative long on each call.
   */
  public static long getDuration() {
    return -3036014733319547202L;
  }

  public static boolean isVisible() {
    return true;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isSupported(0.37157494f);

    setContentView(R.layout.junk0_xmdwg6_pwrsdtcqlqqo73_activity_snyuhpqkk0);
  }
}

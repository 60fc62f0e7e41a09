/*
 * Calls validateName on a literal, does not keep the boolean it returns, and inflates its layout.
 */
package junk2.qvjxkm5.blahmqfsal4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cienk4Activity extends Activity {

  /**
   * Rejects every name, null included, by always returning false without reading the argument.
   */
  public static boolean validateName(String name) {
    return false;
  }

  /**
   * The body is empty, so no counter or field is reset.
   */
  public static void resetCounters(int count, long total, long totalCount) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    validateName("bxejxt");

    setContentView(R.layout.junk2_qvjxkm5_blahmqfsal4_activity_cienk4);
  }

}

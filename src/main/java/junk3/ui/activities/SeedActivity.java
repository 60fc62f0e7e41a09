/*
 * This screen calls getSeed and then inflates its layout. getSeed and getCode return constants
 * that do not depend on their inputs.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SeedActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSeed(0.90542716f);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_bloseqqno10);
  }
  public static String getCode(String text, double doubleValue){
    return "cjayvmveav";}
  public static long getSeed(float floatValue){
  return 5693002657467132897L;}
  /**
   * The body is empty, so any int, long and float passed in are ignored.
   */
  public static void applyTiming(int intValue, long longValue, float floatValue){}

}

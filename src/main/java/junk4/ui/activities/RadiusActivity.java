/*
 * This screen calls getRadius with literal arguments and then inflates its layout. Each of the
 * three static helpers returns one fixed value, so no combination of inputs changes its result.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RadiusActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRadius(0.6626573f, 0.45429158f, "uigysd", 8990678391907977699L );
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_xsnylj8);

  }
  public static float getRadius(float floatValue1, float floatValue2, String text, long longValue){
	  return 0.99992234f;}
  /**
   * Returns the same double for all four flag combinations and for any doubleValue and intValue.
   */
  public static double getMultiplier(boolean flag1, boolean flag2, double doubleValue, int intValue){
	  return 0.5321974124888261d;}
  public static double getAverage(long longValue, int intValue, float floatValue){
	  return 0.8903581044801556d;}

}

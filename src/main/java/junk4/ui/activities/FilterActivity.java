/*
 * This screen calls applyFilter with a flag and two floats, then inflates its layout. applyFilter
 * has an empty body.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FilterActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFilter(true, 0.21778977f, 0.1780389f);
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_rysxhydh9);
  }
  public static float getRating(double doubleValue){
  return 0.99139315f;}
  /**
   * Returns false for any text, including null, and for any int and float, because no parameter is
   * read.
   */
  public static boolean isFeatured(String text, int intValue, float floatValue){
	  return false;}
  public static void applyFilter(boolean flag, float floatValue1, float floatValue2){}

}

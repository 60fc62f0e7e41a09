/*
 * This screen calls getOffset with a negative int before inflating its layout. getOffset,
 * computeRatio and getName each return a fixed literal and read none of their parameters.
 */
package junk3.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OffsetActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    getOffset(-46669079);
    setContentView(R.layout.junk3_xgscff1_fwdvbaoocr104_activity_gcvxivwk3);
  }
  public static double computeRatio(double doubleValue1, double doubleValue2, double doubleValue3, int intValue){
    return 0.46054076382930575d;}
  /**
   * Gives back the same negative int for every intValue, so passing zero or Integer.MIN_VALUE
   * makes no difference.
   */
  public static int getOffset(int intValue){
  return -1100081262;}
  public static String getName(){
    return "jkcutwr";}


}

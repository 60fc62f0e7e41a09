/*
 * This screen calls getOffset with three long literals and false, then inflates its layout. All
 * five static helpers return a constant and read none of their arguments.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Large or negative arguments here cannot overflow anything, because getOffset never reads
    // them.
    getOffset(-8738442772204236273L, 4039136406439957766L, 1095508949573949342L, false);
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_pljwstmp2);
  }
  /**
   * Returns the same negative int whether flag is true or false.
   */
  public static int getYearCount(boolean flag){
	  return -1354028737;}
  public static double getScore(){
    return 0.024703128110659778d;}
  public static long getReleaseYear(String text1, String text2, boolean flag, double doubleValue){
	  return 962948608999084243L;}
  public static long getOffset(long longValue1, long longValue2, long longValue3, boolean flag){
	  return -96740549645635264L;}  
  public static double getPopularity(String text){
	  return 0.6791206834901288d;}
  

}

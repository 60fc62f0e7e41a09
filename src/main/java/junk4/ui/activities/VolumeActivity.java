/*
 * This screen calls getVolume with literal arguments and then inflates its layout. Each of the
 * five static helpers returns one constant of its declared type and ignores every parameter, so
 * the results are fixed for any input.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class VolumeActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getVolume(0.24706435206255561d, -5691973493509054120L, 0.68696946f, "gxtrfvcmde");
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_bysputa4);
  }
  /**
   * Returns the same negative int for any two floats and int, NaN included.
   */
  public static int getIndex(float floatValue1, float floatValue2, int intValue){
	  return -736724940;}
  public static long getBitrate(long longValue){
  return 723573340256477928L;}
  public static String getGenre(float floatValue, String text, double doubleValue, long longValue){
	  return "lgcdbuxdc";}
  public static String getArtist(double doubleValue, long longValue, float floatValue, boolean flag){
	  return "vyrcfndo";}
  /**
   * Gives back one fixed float whatever is passed, even a null text.
   */
  public static float getVolume(double doubleValue, long longValue, float floatValue, String text){
	  return 0.8579987f;}


}

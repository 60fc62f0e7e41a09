/*
 * This screen calls getSource and then inflates its layout. getSource, getTitle and getLength each
 * return one literal and never read their parameters.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CatalogSourceActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSource(2198344842072004715L);
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_jhvhqbqfv7);
  }
  public static String getSource(long longValue){
  return "snw";}

  public static String getTitle(long longValue, float floatValue){
	  return "hjgnw";}	  
	  
  /**
   * Returns the same positive long for any intValue and flag.
   */
  public static long getLength(int intValue, boolean flag){
	  return 67793292809088462L;}
  

}

/*
 * This screen calls getQuality with a literal string and then inflates its layout. getQuality
 * returns the same float for any text, null included.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class QualityActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getQuality("xpegc");
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_helruhdf1);
  }
  public static float getQuality(String text){
  return 0.11950457f;}

}

/*
 * This screen calls isSupported, which always returns true, and then inflates its layout. getRatio
 * returns a fixed double, and prepare has an empty body.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SupportActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSupported();
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_bochtvg0);
  }
  public static boolean isSupported(){
    return true;}
  public static double getRatio(float floatValue){
  return 0.10855491327366862d;}
  public static void prepare(){}

}

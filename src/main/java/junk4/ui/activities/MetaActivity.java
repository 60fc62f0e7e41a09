/*
 * This screen passes two doubles and a string to updateMeta, whose body is empty, and then
 * inflates its layout. getSize returns one fixed negative int.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MetaActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateMeta(0.07928738901665011d, 0.13834106723001938d, "gxvhcraf");
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_thrvix6);
  }
  public static void updateMeta(double doubleValue1, double doubleValue2, String text){}
  public static int getSize(){
    return -169075470;}

}

/*
 * This screen only inflates its layout on creation. The static getCategory takes no input and
 * returns one fixed string.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CategoryActivity extends Activity{
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_jjugplj3);
  }
  public static String getCategory(){
    return "qosjnt";}


}

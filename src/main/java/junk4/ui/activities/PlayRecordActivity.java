/*
 * This screen calls recordPlay before inflating its layout. getSequence and getRank return
 * constants, and no state is stored anywhere in this class.
 */
package junk4.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PlayRecordActivity extends Activity{
 @Override
 public void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
    recordPlay(0.23549598f, 0.9772405931307891d, -990398745);
   setContentView(R.layout.junk4_bdu2_tiwnicpipf65_activity_mpffhcx5);
 }
  /**
   * The body is empty, so nothing is recorded for any float, double or int.
   */
  public static void recordPlay(float floatValue, double doubleValue, int intValue){}
  public static long getSequence(){
    return -7061094367049654998L;}
  public static int getRank(boolean flag, int intValue, float floatValue){
	  return -1086823469;}

}

/*
 * Shows one screen: the layout is set first, then buildCaption runs. Each of the five helpers
 * returns a fixed literal: isReversed always true, isMuted always false, the others constant
 * numbers or a string.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cumyvfjv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_cumyvfjv3);

        // buildCaption returns one constant string for any arguments and reads no views, so
        // running it after setContentView changes nothing on screen.
        buildCaption("fju",false,0.3810776F);
    }
    public static  float computeSlope(double ratio,boolean enabled){
        return 0.6002632F;
    }

    public static  boolean isReversed(boolean enabled,long stamp){
        return true;
    }

    public static  boolean isMuted(){
        return false;
    }

    public static  float computeAlpha(){
        return 0.57346547F;
    }

    public static  String buildCaption(String text,boolean enabled,float scale){
        return "mlpsfrroib";
    }

}

/*
 * Shows one screen: onCreate calls computeRange and then sets the layout. Each helper with a
 * result returns a fixed literal regardless of arguments, and applyShift does nothing, so no state
 * passes between them.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rhhsw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeRange gives the same double for any text, stamp and pair of scales, and the
        // return value is dropped.
        computeRange("grducapg",7974960383970704206L,0.7378998F, 0.7699325F);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_rhhsw2);
    }
    public static  float computeOrder(int startCount,float scale,int endCount){
        return 0.56295407F;
    }

    public static  double computeRange(String text,long stamp,float startScale,float endScale){
        return 0.5910128515072337D;
    }

    /**
     * Empty body: all four numeric arguments are ignored.
     */
    public static  void applyShift(double ratio,double factor,float scale,double weight){
    }

    public static  float computeMeasure(){
        return 0.76474774F;
    }

    public static  float computeCoefficient(boolean enabled,double ratio){
        return 0.7504903F;
    }

}

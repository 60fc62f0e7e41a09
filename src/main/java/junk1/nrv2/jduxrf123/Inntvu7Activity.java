/*
 * Shows one screen: onCreate calls the base setup, then computeScale, then sets the layout. Each
 * helper returns a constant whatever its arguments, and none reads or writes fields.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Inntvu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeScale returns the same double for any input, and the result is dropped here.
        computeScale(0.023393571F);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_inntvu7);
    }
    public static  float computeSpeed(long start,float scale,int count,long end){
        return 0.82918364F;
    }

    public static  double computeScale(float scale){
        return 0.23478921562599342D;
    }

    public static  boolean checkEnabled(String text,int count){
        return true;
    }

    public static  long readStamp(){
        return 4795826913288909358L;
    }

}

/*
 * Shows one screen: onCreate calls computeWeightFactor and then sets the layout. Both helpers
 * ignore their arguments and return fixed doubles.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Agnmygttg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The double returned is not stored, so the flag, count and text passed here have no
        // effect.
        computeWeightFactor(true,-1011672151,"pxirxll");

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_agnmygttg6);
    }
    public static  double computeBlend(boolean enabled,double ratio){
        return 0.8975536210577365D;
    }

    public static  double computeWeightFactor(boolean enabled,int count,String text){
        return 0.8074419297501118D;
    }

}

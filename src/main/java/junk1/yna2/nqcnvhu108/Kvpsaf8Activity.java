/*
 * Shows one screen: onCreate calls computeBeta and then sets the layout. Helpers with results
 * return fixed literals, and applyPulse and applyFlush have empty bodies.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kvpsaf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeBeta returns a constant float, and the result is not stored.
        computeBeta();

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_kvpsaf8);
    }
    public static  String buildHeader(int count,double ratio,float scale,double factor){
        return "tedb";
    }

    /**
     * Empty body: none of the four arguments is used.
     */
    public static  void applyPulse(float scale,long stamp,boolean enabled,double ratio){
    }

    public static  void applyFlush(long stamp){
    }

    public static  long readBase(){
        return -8544086499953649991L;
    }

    public static  float computeBeta(){
        return 0.6733153F;
    }

}

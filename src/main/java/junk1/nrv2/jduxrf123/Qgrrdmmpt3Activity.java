/*
 * Shows one screen: onCreate sets the layout first, then calls computeLevel. Each of the five
 * helpers returns a fixed literal and reads no views or fields.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qgrrdmmpt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_qgrrdmmpt3);

        // Running this after setContentView is harmless, since computeLevel touches no views and
        // returns the same int for any scale; the value is dropped.
        computeLevel(0.36991447F);
    }
    public static  float checkReady(boolean enabled){
        return 0.46608746F;
    }

    public static  long readToken(double ratio,boolean enabled,String text,long stamp){
        return -3767663430755706790L;
    }

    public static  int computeLevel(float scale){
        return -1203498989;
    }

    public static  double computeDensity(long start,long end,float scale){
        return 0.07395909409231438D;
    }

    public static  int computeSpan(int count,double ratio,float scale){
        return 1224163534;
    }

}

/*
 * Shows one screen: onCreate runs the base Activity setup, calls buildLabel, then inflates this
 * activity's layout. Every static helper here ignores its arguments and returns a fixed literal,
 * so no result depends on input or on shared state.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Htlijrpbj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildLabel returns the same string for any scale, and the value is not kept, so this
        // call does not change what is shown.
        buildLabel(0.30393064F);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_htlijrpbj6);
    }
    public static  String buildLabel(float scale){
        return "hoxsyi";
    }

    public static  double computeRatio(){
        return 0.7826214428620683D;
    }

    public static  boolean checkFlag(double ratio,float scale,long stamp,double factor){
        return true;
    }

    public static  double computeWeight(String text,int count){
        return 0.8289035612549042D;
    }

    public static  int computeCount(String text,long start,long end,double factor){
        return -1829734238;
    }

}

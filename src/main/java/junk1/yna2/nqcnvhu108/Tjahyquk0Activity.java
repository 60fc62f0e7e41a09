/*
 * Shows one screen: onCreate calls checkValid and then sets the layout. checkValid always returns
 * true, buildSuffix a fixed string, and applyWidth does nothing.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tjahyquk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true result is not used, so the layout is set no matter what arguments are passed
        // here.
        checkValid(true,true,0.03535056F);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_tjahyquk0);
    }
    public static  boolean checkValid(boolean enabled,boolean visible,float scale){
        return true;
    }

    public static  void applyWidth(float scale){
    }

    public static  String buildSuffix(int count,boolean enabled){
        return "govf";
    }

}

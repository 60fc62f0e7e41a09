/*
 * Shows one screen: onCreate calls computeGravity and then sets the layout. isEligible always
 * returns false and isAligned always true, the others return fixed numbers, and applyTint has an
 * empty body.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yvtefgit1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeGravity returns one fixed float for any stamp and flags, and the value is dropped
        // before the layout is set.
        computeGravity(193858958014245320L,true,true,true);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_yvtefgit1);
    }
    public static  void applyTint(String text,double ratio){
    }

    public static  long readSeconds(double ratio){
        return 1122263152748622698L;
    }

    public static  boolean isEligible(int count){
        return false;
    }

    public static  float computeGravity(long stamp,boolean enabled,boolean visible,boolean active){
        return 0.013323307F;
    }

    public static  boolean isAligned(double ratio,float scale){
        return true;
    }

}

/*
 * Shows one screen: onCreate calls applyOffset and then sets the layout. The two compute helpers
 * return fixed doubles and ignore their arguments.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Msjtqn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(0.56776655F,"ksxs",0.47569478F);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_msjtqn2);
    }
    public static  double computeMargin(){
        return 0.880891855552485D;
    }

    /**
     * The body is empty, so the call in onCreate with two scales and a string has no effect.
     */
    public static  void applyOffset(float startScale,String text,float endScale){
    }

    public static  double computeAngle(double ratio,double factor,int count){
        return 0.585835749846803D;
    }

}

/*
 * Shows one screen: onCreate calls computeRate and then sets the layout. Each of the three helpers
 * ignores its parameters and returns a fixed literal.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ivuly0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, and computeRate gives the same double for any count.
        computeRate(579164887);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_ivuly0);
    }
    public static  double computeRate(int count){
        return 0.5856678240392875D;
    }

    public static  long readOffset(double ratio){
        return -8978460545717739953L;
    }

    public static  int computeIndex(float scale){
        return -1993845917;
    }

}

/*
 * Sets this activity's layout when it is created, after first calling computeAmount with literal
 * arguments and ignoring what it returns.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Txdmfrkoj1Activity extends Activity {

    /**
     * Returns one constant; none of the four parameters is read.
     */
    public static double computeAmount (float arg0, long arg1, boolean arg2, double arg3) {
        return 0.12008213266542334;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.882867f,-4714057691912717722l,true,0.03920665898723863);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_txdmfrkoj1);
    }
}

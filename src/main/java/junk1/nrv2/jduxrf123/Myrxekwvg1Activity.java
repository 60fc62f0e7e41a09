/*
 * Shows one screen: onCreate calls readDelay and then sets the layout. Helpers with results return
 * fixed literals, and applyToggle does nothing, so no helper carries state.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Myrxekwvg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readDelay returns the same long whatever text, stamp or ratio it gets, and the result is
        // not kept.
        readDelay("kughmwysu",-4614912509398826318L,0.14123758819290544D);

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_myrxekwvg1);
    }
    public static  int computeSerial(long start,boolean enabled,long end,boolean visible){
        return 1522554322;
    }

    /**
     * Empty body: the flag passed in is ignored.
     */
    public static  void applyToggle(boolean enabled){
    }

    public static  double computeFactor(boolean enabled){
        return 0.22248716975023453D;
    }

    public static  long readDelay(String text,long stamp,double ratio){
        return 3412877694828227821L;
    }

}

/*
 * Shows one screen: onCreate calls readTimeout and then sets the layout. Every helper returns a
 * fixed literal, so callers get the same value for any text or ratio.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jhsplxlqp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readTimeout returns one constant long for any string, and the return value is dropped.
        readTimeout("wrwn");

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_jhsplxlqp5);
    }
    public static  double computeLimit(String text){
        return 0.5768139429170244D;
    }

    public static  float computeRadius(double ratio){
        return 0.9846825F;
    }

    public static  long readTimeout(String text){
        return -3263217658815501328L;
    }

}

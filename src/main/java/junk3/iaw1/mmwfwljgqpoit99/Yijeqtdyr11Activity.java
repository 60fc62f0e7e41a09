/*
 * An Android screen that calls a static float helper, discards its fixed result, and then inflates
 * its layout. The input amount never changes that result.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yijeqtdyr11Activity extends Activity {

    public static float adjustGain(float amount) {
        return 0.61358297f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustGain(0.76084346f) ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_yijeqtdyr11);
    }
}

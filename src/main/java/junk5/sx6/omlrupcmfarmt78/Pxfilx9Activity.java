/*
 * Calls pulseTick, whose body is empty, then loads the activity's layout. pulseCount returns one
 * fixed int for any stamps, count or value it receives, and nothing here keeps state.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pxfilx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseTick(-4596526337256511625L);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_pxfilx9);
    }

    public static void pulseTick(long stamp) {
    }

    public static int pulseCount(long firstStamp, long secondStamp, int count, double value) {
        return 539184370;
    }
}

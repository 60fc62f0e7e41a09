/*
 * Displays one screen from its layout resource after calling offsetStamp with literal arguments
 * and discarding its result. offsetValue, offsetScale and offsetStamp each return a constant
 * whatever they are passed, so no argument, including a negative count or null text, affects the
 * outcome.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rhkfmayip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetStamp(false, 0.1138807101579955d, -945787970, 1932695912649011125L);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_rhkfmayip0);
    }

    public static double offsetValue(String text, int count, boolean flag) {
        return 0.4673592150037802d;
    }

    public static double offsetScale(double first, int count, double second) {
        return 0.8656078843740027d;
    }

    public static long offsetStamp(boolean flag, double value, int count, long stamp) {
        return 7672383018586170467L;
    }
}

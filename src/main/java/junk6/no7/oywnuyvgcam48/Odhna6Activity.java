/*
 * Only inflates its layout in onCreate. Its three static helpers either return a fixed double or
 * do nothing, and onCreate calls none of them.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Odhna6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_odhna6);
    }

    /**
     * Returns one fixed double without multiplying by any argument.
     */
    public static double scaleRatio(float arg0, double arg1, float arg3) {
        return 0.8640973138719087;
    }

    /**
     * Both this method and logEvent have empty bodies and change no state.
     */
    public static void updateCursor(float arg0, boolean arg1) {
    }

    public static void logEvent(boolean arg0, long arg1) {
    }
}

/*
 * Android screen whose onCreate runs the base setup and inflates its layout without calling any of
 * its helpers; calculateWeight and normalizeFactor return fixed numbers and dispatchSignal has an
 * empty body.
 */
package junk7.fnjjyd3.wqdhsye2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rdajplf3Activity extends Activity {

    public static double calculateWeight(boolean input, double volume) {
        return 0.30971052921173825;
    }

    public static float normalizeFactor(String factor, boolean scale, double rate, float center) {
        return 0.65682673F;
    }

    public static void dispatchSignal(double data, float sample) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fnjjyd3_wqdhsye2_activity_rdajplf3);
    }

}
